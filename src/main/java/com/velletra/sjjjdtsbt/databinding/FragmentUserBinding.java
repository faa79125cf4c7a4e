/*
 * Holds the user page's child views, found by ID: the avatar, name, VIP badge and login tip; the
 * rows for privacy policy, agreement, about, sharing and account cancellation; the login button;
 * and an ad container.
 */
package com.velletra.sjjjdtsbt.databinding;

import android.view.View;
import android.widget.*;

import com.guilinditu.jiejing.R;

public abstract class FragmentUserBinding extends BaseBinding {
    public final LinearLayout llProtected = find(R.id.llProtected);
    public final ImageView ivAvatar = find(R.id.ivAvatar);
    public final TextView tvUserTip = find(R.id.tvUserTip);
    public final TextView tvUserName = find(R.id.tvUserName);
    public final ImageView ivVip = find(R.id.ivVip);
    public final LinearLayout llOptions = find(R.id.llOptions);
    public final LinearLayout llPrivacyPolicy = find(R.id.llPrivacyPolicy);
    public final LinearLayout llUserAgreement = find(R.id.llUserAgreement);
    public final LinearLayout llAbout = find(R.id.llAbout);
    public final LinearLayout llShareApp = find(R.id.llShareApp);
    public final LinearLayout llCancelAccount = find(R.id.llCancelAccount);
    public final TextView tvCancelAccount = find(R.id.tvCancelAccount);
    /**
     * btnLogin is typed as a LinearLayout, so a click handler attaches to the whole row while
     * tvLogin carries its text.
     */
    public final LinearLayout btnLogin = find(R.id.btnLogin);
    public final TextView tvLogin = find(R.id.tvLogin);
    public final LinearLayout adLinearLayout = find(R.id.adLinearLayout);

    protected FragmentUserBinding(Object c, View root) { super(c, root); }
}
