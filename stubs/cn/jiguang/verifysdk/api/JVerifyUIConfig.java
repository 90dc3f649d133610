/*
 * Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.JVerifyUIConfig (the SDK is not
 * served): the look of the carrier's auth page. The stand-in draws no page, so the setters of
 * colours, sizes, offsets and images are accepted and not used; what decides how the page
 * behaves is kept: the privacy list, whether the privacy box starts checked or is hidden and
 * the login-button listener (see JVerificationInterface.loginAuth).
 */
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JVerifyUIConfig {

    private final List<PrivacyBean> privacyBeans;
    private final boolean privacyState;
    private final boolean privacyCheckboxHidden;
    private final JVerifyLoginBtClickListener loginActionListener;

    private JVerifyUIConfig(Builder builder) {
        privacyBeans = Collections.unmodifiableList(new ArrayList<>(builder.privacyBeans));
        privacyState = builder.privacyState;
        privacyCheckboxHidden = builder.privacyCheckboxHidden;
        loginActionListener = builder.loginActionListener;
    }

    List<PrivacyBean> getPrivacyBeans() {
        return privacyBeans;
    }

    /** Whether the privacy box counts as checked when the page opens (a hidden box counts as checked). */
    boolean isPrivacyChecked() {
        return privacyState || privacyCheckboxHidden;
    }

    JVerifyLoginBtClickListener getLoginActionListener() {
        return loginActionListener;
    }

    public static class Builder {

        private final List<PrivacyBean> privacyBeans = new ArrayList<>();
        private boolean privacyState;
        private boolean privacyCheckboxHidden;
        private JVerifyLoginBtClickListener loginActionListener;

        /**
         * The flag is dropped in this stub; in JVerification it hides the navigation bar of the
         * auth page.
         */
        public Builder setNavHidden(boolean hidden) {
            return this;
        }

        public Builder setStatusBarColorWithNav(boolean withNav) {
            return this;
        }

        public Builder setStatusBarHidden(boolean hidden) {
            return this;
        }

        public Builder setStatusBarDarkMode(boolean darkMode) {
            return this;
        }

        public Builder setStatusBarTransparent(boolean transparent) {
            return this;
        }

        /**
         * The flag is dropped in this stub; in JVerification it hides the app logo on the auth
         * page.
         */
        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setSloganBottomOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setNumberTextBold(boolean bold) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        /**
         * The text is dropped in this stub; in JVerification it becomes the label of the login
         * button.
         */
        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextBold(boolean bold) {
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String imgPath) {
            return this;
        }

        public Builder setSloganTextSize(int size) {
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setCheckedImgPath(String imgPath) {
            return this;
        }

        public Builder setUncheckedImgPath(String imgPath) {
            return this;
        }

        /**
         * The flag is dropped in this stub; in JVerification it turns on the auth page's opening
         * animation.
         */
        public Builder setNeedStartAnim(boolean need) {
            return this;
        }

        public Builder setNeedCloseAnim(boolean need) {
            return this;
        }

        /** The stand-in shows no page, so custom views are not shown either. */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) {
            privacyBeans.clear();
            if (list != null) {
                privacyBeans.addAll(list);
            }
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            return this;
        }

        public Builder setPrivacyMarginL(int margin) {
            return this;
        }

        public Builder setPrivacyMarginR(int margin) {
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            privacyCheckboxHidden = hidden;
            return this;
        }

        public Builder setPrivacyCheckboxSize(int size) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean withMark) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        /**
         * Both texts are dropped in this stub; in JVerification they appear before and after the
         * agreement names in the privacy line.
         */
        public Builder setPrivacyText(String beginText, String endText) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setPrivacyTopOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyCheckboxInCenter(boolean inCenter) {
            return this;
        }

        public Builder setLoginActionListener(JVerifyLoginBtClickListener listener) {
            loginActionListener = listener;
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
