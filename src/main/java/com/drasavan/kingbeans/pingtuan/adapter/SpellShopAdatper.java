/*
 * Feeds a RecyclerView with spell-group products. Each row has a rounded image, name, prices,
 * winner and red-packet counts, and a bar that grows with the share of places taken. The list
 * changes through clearData and addAllData, and rows report clicks to the listener from
 * setRcvOnItemViewClickListener. The bar width is applied after layout, once the full-width track
 * has been measured. The static helpers resize a view, load an image scaled under the device's
 * maximum GL texture size, and find that size either through a temporary EGL context or a direct
 * GL query.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.GLES10;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class SpellShopAdatper extends RecyclerView.Adapter{

    /**
     * Rows are read by position in onBindViewHolder. notifyDataSetChanged after each change keeps
     * the view in step with this list.
     */
    private List<GetSpellShopListBean.DataBean.ListBean> list=new ArrayList<>();
    private static final String TAG ="SpellShopAdatper";
    private static final int CONTENT_VIEW_TYPE = 0x02;
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public SpellShopAdatper(Context context){
        this.context=context;
    }

    /**
     * 清理数据
     */
    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     * @param list
     */
    public void addAllData(List<GetSpellShopListBean.DataBean.ListBean> list){
        this.list.addAll(list);
        LogManager.i(TAG,"addAllData list*****"+list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载ItemView
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_spell_cates, parent, false);
        //返回自定义的ViewHolder
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            //使用自定义的ViewHolder
            final ContentHolder contentHolder = (ContentHolder) holder;
            //使用实体类的数据设置ViewHolder控件的显示数据
            final GetSpellShopListBean.DataBean.ListBean dataBean = list.get(position);
            // The corner radius is 5 dp converted to pixels for the current screen, so the
            // rounding looks the same at any density.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dp2px(context,5)));
            Glide.with(context).asBitmap().apply(options).load(dataBean.getGoodsLogo()).into(contentHolder.imv_shop_img);
            contentHolder.tev_shop_label.setText(dataBean.getGroupsReal()+"人中奖");
            contentHolder.tev_shop_message.setText(dataBean.getGoodsName());
            contentHolder.tev_join_shop_num.setText(dataBean.getGroupsNow()+"人");
            contentHolder.tev_shop_join_num.setText(dataBean.getGroupsNow()+"");
            contentHolder.tev_pintuan_shop_price.setText("￥"+dataBean.getShowPrice());
            contentHolder.tev_shop_join_all_num.setText("/"+dataBean.getGroups()+"人");
            contentHolder.tev_shop_money.setText(dataBean.getMarketPrice()+"");
            // The red-packet count is total places minus winners; for example, 10 places with 3
            // winners gives 7.
            contentHolder.tev_item_str.setText(dataBean.getGroups()+"人拼·"+dataBean.getGroupsReal()+"人中奖·"+(dataBean.getGroups()-dataBean.getGroupsReal())+"人红包");
            contentHolder.tev_pintuan_all_num.setText("累计参拼"+dataBean.getSalesSum()+"次");
            // When isUseMonye is true, the deduction cap shows the market price. Otherwise it
            // shows getHdbc.
            if(dataBean.isUseMonye()){
                contentHolder.tev_pintuan_hdbc.setText("最多可用"+dataBean.getMarketPrice()+"HDBC抵扣");
            }else{
                contentHolder.tev_pintuan_hdbc.setText("最多可用"+dataBean.getHdbc()+"HDBC抵扣");
            }
            // Both multiplier views are hidden first because holders are reused. Only a group of
            // exactly 100 places with a red rate other than 0 and 1 shows them again; for example,
            // a rate of 2 is displayed.
            contentHolder.tev_bairen_fanbei_fuhao.setVisibility(View.INVISIBLE);
            contentHolder.tev_bairen_fanbei.setVisibility(View.INVISIBLE);
            if(dataBean.getGroups()==100){
                if(dataBean.getRedRate()!=1&&dataBean.getRedRate()!=0){
                    contentHolder.tev_bairen_fanbei.setText(dataBean.getRedRate()+"倍");
                    contentHolder.tev_bairen_fanbei_fuhao.setVisibility(View.VISIBLE);
                    contentHolder.tev_bairen_fanbei.setVisibility(View.VISIBLE);
                }
            }
            // Every count view and the filled bar are hidden before the branch below, so a
            // recycled row never keeps a previous item's state. The track itself is left visible
            // in every case.
            contentHolder.tev_join_shop_num_left.setVisibility(View.GONE);
            contentHolder.tev_join_shop_num.setVisibility(View.GONE);
            contentHolder.imv_join_shop_num.setVisibility(View.GONE);
            contentHolder.view_join_load.setVisibility(View.GONE);
            contentHolder.view_join_load_all.setVisibility(View.VISIBLE);
            // With nobody joined, the bar stays hidden. A full or overfull group shows the bar
            // without the count text and icon. A partly filled group shows the bar together with
            // the count text and icon.
            if(dataBean.getGroupsNow()<=0){
                contentHolder.view_join_load.setVisibility(View.GONE);
            }else{
                if(dataBean.getGroupsNow()>=dataBean.getGroups()){
                    contentHolder.view_join_load.setVisibility(View.VISIBLE);
                    contentHolder.tev_join_shop_num_left.setVisibility(View.GONE);
                    contentHolder.tev_join_shop_num.setVisibility(View.GONE);
                    contentHolder.imv_join_shop_num.setVisibility(View.GONE);
                }else{
                    contentHolder.view_join_load.setVisibility(View.VISIBLE);
                    contentHolder.tev_join_shop_num_left.setVisibility(View.VISIBLE);
                    contentHolder.tev_join_shop_num.setVisibility(View.VISIBLE);
                    contentHolder.imv_join_shop_num.setVisibility(View.VISIBLE);
                }

            }
            // The track's measured width is read inside a posted Runnable rather than during
            // binding. dataBean and contentHolder are final so the Runnable can use them.
            contentHolder.view_join_load_all.post(new Runnable() {
                @Override
                public void run() {
                    int width = contentHolder.view_join_load_all.getMeasuredWidth();
                    // The bar width is the track width divided by the group size, then multiplied
                    // by the joined count, in integer steps. A 300 px track with 100 places and 37
                    // joined gives 300/100 = 3, and 3 × 37 = 111 px.
                    SpellShopAdatper.setViewLayoutParams(contentHolder.view_join_load,width/dataBean.getGroups()*dataBean.getGroupsNow());
                }
            });

            contentHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(position,v);
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_shop_img)
        ImageView imv_shop_img;
        @BindView(R.id.tev_shop_label)
        TextView tev_shop_label;
        @BindView(R.id.tev_shop_message)
        TextView tev_shop_message;
        @BindView(R.id.view_join_load)
        View view_join_load;
        @BindView(R.id.tev_shop_join_num)
        TextView tev_shop_join_num;
        @BindView(R.id.tev_shop_join_all_num)
        TextView tev_shop_join_all_num;
        @BindView(R.id.tev_shop_money)
        TextView tev_shop_money;
        @BindView(R.id.view_join_load_all)
        View view_join_load_all;
        @BindView(R.id.tev_join_shop_num_left)
        TextView tev_join_shop_num_left;
        @BindView(R.id.tev_join_shop_num)
        TextView tev_join_shop_num;
        @BindView(R.id.imv_join_shop_num)
        ImageView imv_join_shop_num;
        @BindView(R.id.tev_pintuan_shop_price)
        TextView tev_pintuan_shop_price;
        @BindView(R.id.tev_item_str)
        TextView tev_item_str;
        @BindView(R.id.tev_pintuan_all_num)
        TextView tev_pintuan_all_num;
        @BindView(R.id.tev_bairen_fanbei_fuhao)
        TextView tev_bairen_fanbei_fuhao;
        @BindView(R.id.tev_bairen_fanbei)
        TextView tev_bairen_fanbei;
        @BindView(R.id.tev_pintuan_hdbc)
        TextView tev_pintuan_hdbc;
        View mView;

        private ContentHolder(View itemView) {
            super(itemView);
            this.mView = itemView;
            ButterKnife.bind(this, mView);
        }
    }

    /**
     * 条目界面监听
     * @param rcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener){
        this.rcvOnItemViewClickListener=rcvOnItemViewClickListener;
    }

    /**
     * The new width is written into the view's existing layout params, which are reapplied only
     * when the width differs. An unchanged width therefore does not request another layout. The
     * view must already have layout params.
     */
    public static void setViewLayoutParams(View view,int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.width != width) {
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Loads url as a rounded bitmap sized width by height. When height is above the GL texture
     * limit, a custom target rescales the loaded bitmap to fit that limit. Otherwise Glide draws
     * straight into imageView.
     */
    public static void loadImage(Context context, String url, final ImageView imageView, final int width, final int height) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dp2px(context, 5))).override(width,height);
        if (height > getOpenglRenderLimitValue()) {
            // The aspect ratio is kept while the height is capped at the limit. For example, width
            // 1000 and height 8000 under a 4096 limit give 1000 × 4096 / 8000 = 512 by 4096.
            final int scaledWidth = width * getOpenglRenderLimitValue() / height;
            final int scaledHeight = getOpenglRenderLimitValue();
            // The untyped target receives an Object, so the resource is cast to Bitmap before it
            // is rescaled.
            Glide.with(context).asBitmap().apply(options).load(url).into(new SimpleTarget() {
                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    try {
                        Bitmap bitmap = (Bitmap) resource;
                        imageView.setImageBitmap(decodeSampledBitmap(bitmap, scaledWidth, scaledHeight));
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            Glide.with(context).asBitmap().apply(options).load(url).into(imageView);
        }
    }


    /**
     * Resizes an already decoded bitmap to exactly width by height, using separate x and y
     * factors. For example, 2000×1000 to 500×500 uses 0.25 and 0.5, so the aspect ratio changes
     * whenever the two factors differ.
     */
    public static Bitmap decodeSampledBitmap(Bitmap unscaled_bitmap, int width, int height) {
        int unscaled_width = unscaled_bitmap.getWidth();
        int unscaled_height = unscaled_bitmap.getHeight();
        float scale_x = (float) width / unscaled_width;
        float scale_y = (float) height / unscaled_height;
        Matrix matrix = new Matrix();
        matrix.postScale(scale_x, scale_y);
        // The final true turns on filtering during scaling, which smooths the resized pixels.
        return Bitmap.createBitmap(unscaled_bitmap, 0, 0, unscaled_width, unscaled_height, matrix, true);
    }

    /**
     * Chooses the query method by platform level. If the query yields 0, the limit falls back to
     * 4096.
     */
    public static int getOpenglRenderLimitValue() {
        int supportAboveLollipopMaxSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportAboveLollipopMaxSize = getOpenglRenderLimitEqualAboveLollipop();
        } else {
            supportAboveLollipopMaxSize = getOpenglRenderLimitBelowLollipop();
        }
        if (supportAboveLollipopMaxSize == 0) {
            supportAboveLollipopMaxSize = 4096;
        }

        return supportAboveLollipopMaxSize;
    }

    /**
     * Reads the limit from the GL context current on the calling thread. The caller treats a
     * result of 0 as unknown.
     */
    private static int getOpenglRenderLimitBelowLollipop() {
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        return maxSize[0];
    }

    /**
     * Builds a temporary GL context just to ask for the maximum texture size. It initializes the
     * default display, chooses a pbuffer config, and creates a 64×64 offscreen surface and a
     * version-1 context. It makes them current, runs the query, then unbinds, destroys both and
     * terminates the display.
     */
    private static int getOpenglRenderLimitEqualAboveLollipop() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        egl.eglInitialize(display, version);

        // The attributes are key-value pairs ending with EGL_NONE. They request an RGB colour
        // buffer, the main layer and a surface that supports pbuffers.
        int[] configAttributes = {
                EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_LEVEL, 0,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };

        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfig = new int[1];
        // Asks for at most one matching config. numConfig receives how many configs were written.
        egl.eglChooseConfig(display, configAttributes, configs, configs.length, numConfig);

        if (numConfig[0] == 0) {
            // no matching config; continue with configs[0] anyway
        }

        EGLConfig config = configs[0];

        int[] surfaceAttributes = {
                EGL10.EGL_WIDTH, 64,
                EGL10.EGL_HEIGHT, 64,
                EGL10.EGL_NONE
        };

        EGLSurface eglSurface = egl.eglCreatePbufferSurface(display, config, surfaceAttributes);

        int[] contextAttributes = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 1,
                EGL14.EGL_NONE
        };
        EGLContext eglContext = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttributes);

        // glGetIntegerv reads from the current context, so this call must come before the query.
        egl.eglMakeCurrent(display, eglSurface, eglSurface, eglContext);

        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        // The surface and context are unbound first, so neither is current on this thread when it
        // is destroyed.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);

        egl.eglDestroySurface(display, eglSurface);

        egl.eglDestroyContext(display, eglContext);

        egl.eglTerminate(display);

        return maxSize[0];
    }
}
