/*
 * Shows a non-cancelable reward detail dialog whose two descriptions and two coin amounts come
 * from a Builder, which collects them through chained setters and passes itself to the private
 * constructor in build(). The constructor inflates the layout once and fills it from the builder,
 * so later builder changes do not reach an existing dialog. Both buttons dismiss the dialog and
 * then report ACTION_DONT_SHOW or ACTION_GET_IT to the listener set by setListener, if any.
 */
package com.pw.inner.appwall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pw.R;

public class AppWallDetailDialog extends Dialog {

    private ButtonClickListener listener;
    public static int ACTION_GET_IT = 0;
    public static int ACTION_DONT_SHOW = 1;


    private AppWallDetailDialog(Context context, Builder builder) {
        super(context, R.style.win_sdk_no_dim_dialog);

        // The back key and outside touches cannot close it, so the only ways out are the two
        // buttons, each of which reports an action.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(buildContentView(context, builder));
    }

    private View buildContentView(Context context, Builder builder) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.win_sdk_dialog_app_wall_detail, null);
        TextView txt_install_desc = contentView.findViewById(R.id.win_sdk_install_desc);
        TextView txt_sign_desc = contentView.findViewById(R.id.win_sign_desc);

        TextView txt_activate_coin = contentView.findViewById(R.id.win_sdk_active_coin);
        TextView txt_sign_coin = contentView.findViewById(R.id.win_sdk_sign_coin);

        txt_install_desc.setText(builder.installDesc);
        txt_sign_desc.setText(builder.signDesc);
        // With integerCoins the amounts are cast to int, which drops the fraction, so 12.7 shows
        // as "+12"; otherwise two decimals are kept, so 12.5 shows as "+12.50".
        if (builder.integerCoins) {
            txt_activate_coin.setText(String.format("+%d", (int) builder.activeCoin));
            txt_sign_coin.setText(String.format("+%d", (int) builder.signCoin));
        } else {
            txt_activate_coin.setText(String.format("+%.2f", builder.activeCoin));
            txt_sign_coin.setText(String.format("+%.2f", builder.signCoin));
        }


        contentView.findViewById(R.id.win_sdk_dont_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener runs after the
                // dialog has been asked to close.
                dismiss();
                if (listener != null) {
                    listener.onButtonClick(ACTION_DONT_SHOW);
                }
            }
        });
        contentView.findViewById(R.id.win_sdk_get_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onButtonClick(ACTION_GET_IT);
                }
            }
        });

        return contentView;
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // 检查Ownerd的Activity状态，仅在有效时显示
        Activity ownerActivity = getOwnerActivity();
        // With an owner that is finishing, showing is skipped; without any owner the dialog is
        // always shown.
        if (ownerActivity != null) {
            if (!ownerActivity.isFinishing()) {
                super.show();
            }
        } else {
            super.show();
        }
    }


    public interface ButtonClickListener {
        void onButtonClick(int action);
    }


    public static class Builder {
        private Context context;
        private double activeCoin;
        private double signCoin;
        private String installDesc;
        private String signDesc;
        /**
         * Defaults to false, so amounts print with two decimals unless setIntegerCoins(true) is
         * called.
         */
        private boolean integerCoins;

        public Builder setIntegerCoins(boolean integer) {
            this.integerCoins = integer;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setActiveCoin(double activeCoin) {
            this.activeCoin = activeCoin;

            return this;
        }

        public Builder setSignCoin(double signCoin) {
            this.signCoin = signCoin;
            return this;
        }

        public Builder setInstallDesc(String desc) {
            this.installDesc = desc;
            return this;
        }

        public Builder setSignDesc(String desc) {
            this.signDesc = desc;
            return this;
        }

        /**
         * Each call creates a new dialog from the builder's current values.
         */
        public AppWallDetailDialog build() {
            return new AppWallDetailDialog(context, this);
        }

    }
}
