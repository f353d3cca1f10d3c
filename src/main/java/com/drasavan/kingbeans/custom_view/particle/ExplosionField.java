/*
 * Makes a view burst into coloured particles. explode takes a bitmap snapshot of the view, then
 * samples a 15×15 grid of its pixels into Particle objects. Each Particle gets a random outward
 * velocity with an upward bias, and moves under constant downward acceleration while shrinking and
 * fading, driven by its Explosion's ValueAnimator. While that runs the view scales to nothing, and
 * when it ends the view scales back and the listener is called. When the field has no parent,
 * explode adds it full size to the Activity's decor view, and the last finished explosion removes
 * it again.
 */
package com.drasavan.kingbeans.custom_view.particle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 粒子爆炸效果：explode(view, listener) 把 view 截图拆成彩色粒子向四周炸开并下落，view 先缩小消失，
 * 粒子散尽后 view 再恢复显示，然后回调 listener（可为 null）。
 * 用 new ExplosionField(activity) 创建时，第一次爆炸会把自己铺满加到 Activity 的窗口上，全部结束后自动移除。
 */
public class ExplosionField extends View {

    private static final long EXPLODE_DURATION = 1000;
    private static final long VIEW_ANIM_DURATION = 150;
    // 每边取样的粒子数
    private static final int PARTICLE_GRID = 15;

    /** 爆炸结束（view 已恢复）回调 */
    public interface OnExplodeListener {
        void onExplodeEnd(View view);
    }

    /**
     * Explosions currently running. onDraw draws each, and each one removes itself when its
     * animator ends.
     */
    private final List<Explosion> explosions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * Reused buffer for the two screen-position reads in explode.
     */
    private final int[] location = new int[2];
    // 是否由自己加到窗口上（结束后要移除）
    private boolean attachedBySelf;

    public ExplosionField(Context context) {
        this(context, null);
    }

    public ExplosionField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void explode(final View view, final OnExplodeListener listener) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view with zero size, or a field that cannot be placed in a window, gets the callback
        // immediately and no animation.
        if (width <= 0 || height <= 0 || !attachToWindowIfNeeded()) {
            if (listener != null) {
                listener.onExplodeEnd(view);
            }
            return;
        }
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } catch (OutOfMemoryError e) {
            if (listener != null) {
                listener.onExplodeEnd(view);
            }
            return;
        }

        // view 在本控件坐标系里的位置
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        getLocationOnScreen(location);
        // Both screen positions are subtracted so the particles start where the view appears
        // inside this field's own coordinates.
        Rect bounds = new Rect(viewX - location[0], viewY - location[1],
                viewX - location[0] + width, viewY - location[1] + height);

        // view 先缩小淡出
        view.animate().cancel();
        view.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(VIEW_ANIM_DURATION).start();

        final Explosion explosion = new Explosion(bitmap, bounds);
        // Recycling right away is possible because the Explosion constructor reads every sample
        // pixel before it returns.
        bitmap.recycle();
        explosions.add(explosion);
        explosion.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                explosions.remove(explosion);
                invalidate();
                // 粒子散尽，view 恢复
                view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(VIEW_ANIM_DURATION).start();
                if (listener != null) {
                    listener.onExplodeEnd(view);
                }
                // The field is removed only after the last explosion, and only if explode itself
                // attached it; a field placed in a layout stays.
                if (explosions.isEmpty() && attachedBySelf && getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(ExplosionField.this);
                    attachedBySelf = false;
                }
            }
        });
        explosion.animator.start();
        invalidate();
    }

    // 不在界面上时，铺满加到 Activity 的 DecorView 上
    private boolean attachToWindowIfNeeded() {
        // A field that already has a parent is used where it is.
        if (getParent() != null) {
            return true;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        attachedBySelf = true;
        return true;
    }

    private static Activity findActivity(Context context) {
        // Walks down the ContextWrapper chain to the first Activity, and returns null if the chain
        // has none.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Explosion explosion : explosions) {
            explosion.draw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // end() runs onAnimationEnd synchronously, which removes the entry from explosions.
        // Iterating over a copy keeps the loop valid and still restores every view and calls every
        // listener.
        for (Explosion explosion : new ArrayList<>(explosions)) {
            explosion.animator.end();
        }
        super.onDetachedFromWindow();
    }

    /** 一个粒子：起点、速度、颜色、半径 */
    private static final class Particle {
        float startX;
        float startY;
        float velocityX;
        float velocityY;
        float radius;
        int color;
    }

    /** 一次爆炸：从截图取样生成粒子，按动画进度计算位置 */
    private final class Explosion {
        final Particle[] particles;
        final ValueAnimator animator;
        float progress;

        Explosion(Bitmap bitmap, Rect bounds) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Particles travel up to 1.5 times the view's longer side over the animation.
            float spread = Math.max(bounds.width(), bounds.height()) * 1.5f;
            // Example: a 150×90 view gives 90 / 15 / 1.5 = 4px, and the floor keeps tiny views at
            // 2px.
            float baseRadius = Math.max(2f, Math.min(bounds.width(), bounds.height()) / (float) PARTICLE_GRID / 1.5f);
            List<Particle> list = new ArrayList<>();
            for (int i = 0; i < PARTICLE_GRID; i++) {
                for (int j = 0; j < PARTICLE_GRID; j++) {
                    // Samples are taken at cell centres. Example: w = 150 gives x = 5, 15, …, 145,
                    // and the min below keeps a rounded-up sample inside the bitmap.
                    int px = (int) ((i + 0.5f) * w / PARTICLE_GRID);
                    int py = (int) ((j + 0.5f) * h / PARTICLE_GRID);
                    int color = bitmap.getPixel(Math.min(px, w - 1), Math.min(py, h - 1));
                    // Fully transparent pixels produce no particle, so the burst keeps the view's
                    // outline.
                    if (Color.alpha(color) == 0) {
                        continue;
                    }
                    Particle p = new Particle();
                    p.color = color;
                    p.startX = bounds.left + px;
                    p.startY = bounds.top + py;
                    double angle = random.nextDouble() * Math.PI * 2;
                    float speed = spread * (0.3f + random.nextFloat() * 0.7f);
                    p.velocityX = (float) Math.cos(angle) * speed;
                    // Subtracting half the spread gives every particle an initial upward push
                    // before gravity pulls it down.
                    p.velocityY = (float) Math.sin(angle) * speed - spread * 0.5f;
                    p.radius = baseRadius * (0.5f + random.nextFloat());
                    list.add(p);
                }
            }
            particles = list.toArray(new Particle[0]);
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(EXPLODE_DURATION);
            // The interpolator makes progress slow at first and faster later, so particles linger
            // near the view and then scatter.
            animator.setInterpolator(new AccelerateInterpolator(0.6f));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }

        void draw(Canvas canvas) {
            float t = progress;
            // 下落的加速度
            float gravity = 2f * getResources().getDisplayMetrics().density * 100f;
            int alpha = (int) (255 * (1f - t));
            for (Particle p : particles) {
                float x = p.startX + p.velocityX * t;
                float y = p.startY + p.velocityY * t + gravity * t * t;
                paint.setColor(p.color);
                // Every particle fades linearly to 0 with progress, never above its sampled
                // pixel's own alpha, and shrinks to half its radius by the end.
                paint.setAlpha(Math.min(alpha, Color.alpha(p.color)));
                canvas.drawCircle(x, y, p.radius * (1f - t * 0.5f), paint);
            }
        }
    }
}
