/*
 * Holds a set of named app settings, every one a String, with one getter and one setter per field
 * and no logic between them. Values that read as amounts, counts or show switches are still text,
 * so callers parse or compare them themselves. Setters store whatever they receive, null included,
 * and no field is derived from another.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;

public class SystemParamsBean implements Serializable {

        /**
         * Field names start with a capital letter, unlike their accessors: a mapper that works by
         * field name sees AppShowWithdrawButton, while one following JavaBeans getter naming sees
         * appShowWithdrawButton.
         */
        private String AppShowWithdrawButton;
        private String FansPageGetRedpaperInfoImage;
        private String FansPageV1MemberRightButtonWord;
        private String FansPageV2MemberRightButtonWord;
        private String MemberFansPageRedPapperPromptImage;
        /**
         * The minimum single withdrawal is text; a caller must parse it, for example "10" to 10,
         * and must handle a null or non-numeric value itself.
         */
        private String MemberWithdrawCashMinAmountByOneTime;
        private String MemberWithdrawCashRemindText;
        private String MemberWithdrawCashSuccessRemindText;
        private String MyPageBannerImageURL;
        private String OrderPayFinishedRemindContent;
        private String OwnExpressPlatformName;
        private String ThirdExpressPlatformName;
        /**
         * The fan count needed for level 2 is also text; nothing here parses or validates it.
         */
        private String UpgradeLevel2NeedFans;
        private String V1MemberRightMainImage;
        /**
         * The two Show fields act as switches stored as strings, so whichever value means shown is
         * decided by the caller's comparison, not here.
         */
        private String V1MemberRightShow;
        private String V2MemberRightMainImage;
        private String V2MemberRightShow;
        private String V2UpgradeRemindImage;

        public String getAppShowWithdrawButton() {
            return AppShowWithdrawButton;
        }

        /**
         * The assignment needs no this prefix because the parameter starts lower case and so
         * differs from the capitalised field name.
         */
        public void setAppShowWithdrawButton(String appShowWithdrawButton) {
            AppShowWithdrawButton = appShowWithdrawButton;
        }

        /**
         * Accessors follow a different order from the field list; each pair still touches only its
         * own field.
         */
        public String getV2MemberRightMainImage() {
            return V2MemberRightMainImage;
        }

        public void setV2MemberRightMainImage(String v2MemberRightMainImage) {
            V2MemberRightMainImage = v2MemberRightMainImage;
        }

        public String getMyPageBannerImageURL() {
            return MyPageBannerImageURL;
        }

        /**
         * Stores the reference given, with no URL check.
         */
        public void setMyPageBannerImageURL(String myPageBannerImageURL) {
            MyPageBannerImageURL = myPageBannerImageURL;
        }

        public String getV1MemberRightMainImage() {
            return V1MemberRightMainImage;
        }

        public void setV1MemberRightMainImage(String v1MemberRightMainImage) {
            V1MemberRightMainImage = v1MemberRightMainImage;
        }

        public String getOrderPayFinishedRemindContent() {
            return OrderPayFinishedRemindContent;
        }

        public void setOrderPayFinishedRemindContent(String orderPayFinishedRemindContent) {
            OrderPayFinishedRemindContent = orderPayFinishedRemindContent;
        }

        public String getFansPageGetRedpaperInfoImage() {
            return FansPageGetRedpaperInfoImage;
        }

        public void setFansPageGetRedpaperInfoImage(String fansPageGetRedpaperInfoImage) {
            FansPageGetRedpaperInfoImage = fansPageGetRedpaperInfoImage;
        }

        public String getFansPageV1MemberRightButtonWord() {
            return FansPageV1MemberRightButtonWord;
        }

        public void setFansPageV1MemberRightButtonWord(String fansPageV1MemberRightButtonWord) {
            FansPageV1MemberRightButtonWord = fansPageV1MemberRightButtonWord;
        }

        public String getFansPageV2MemberRightButtonWord() {
            return FansPageV2MemberRightButtonWord;
        }

        public void setFansPageV2MemberRightButtonWord(String fansPageV2MemberRightButtonWord) {
            FansPageV2MemberRightButtonWord = fansPageV2MemberRightButtonWord;
        }

        public String getMemberFansPageRedPapperPromptImage() {
            return MemberFansPageRedPapperPromptImage;
        }

        /**
         * Accessor names keep the field spelling exactly; a rename must change the field, getter
         * and setter together to keep them paired.
         */
        public void setMemberFansPageRedPapperPromptImage(String memberFansPageRedPapperPromptImage) {
            MemberFansPageRedPapperPromptImage = memberFansPageRedPapperPromptImage;
        }

        public String getUpgradeLevel2NeedFans() {
            return UpgradeLevel2NeedFans;
        }

        public void setUpgradeLevel2NeedFans(String upgradeLevel2NeedFans) {
            UpgradeLevel2NeedFans = upgradeLevel2NeedFans;
        }

        public String getOwnExpressPlatformName() {
            return OwnExpressPlatformName;
        }

        public void setOwnExpressPlatformName(String ownExpressPlatformName) {
            OwnExpressPlatformName = ownExpressPlatformName;
        }

        public String getV2MemberRightShow() {
            return V2MemberRightShow;
        }

        public void setV2MemberRightShow(String v2MemberRightShow) {
            V2MemberRightShow = v2MemberRightShow;
        }

        public String getV1MemberRightShow() {
            return V1MemberRightShow;
        }

        public void setV1MemberRightShow(String v1MemberRightShow) {
            V1MemberRightShow = v1MemberRightShow;
        }

        public String getMemberWithdrawCashRemindText() {
            return MemberWithdrawCashRemindText;
        }

        public void setMemberWithdrawCashRemindText(String memberWithdrawCashRemindText) {
            MemberWithdrawCashRemindText = memberWithdrawCashRemindText;
        }

        /**
         * The success text and the plain remind text are separate fields; setting one leaves the
         * other unchanged.
         */
        public String getMemberWithdrawCashSuccessRemindText() {
            return MemberWithdrawCashSuccessRemindText;
        }

        public void setMemberWithdrawCashSuccessRemindText(String memberWithdrawCashSuccessRemindText) {
            MemberWithdrawCashSuccessRemindText = memberWithdrawCashSuccessRemindText;
        }

        public String getV2UpgradeRemindImage() {
            return V2UpgradeRemindImage;
        }

        public void setV2UpgradeRemindImage(String v2UpgradeRemindImage) {
            V2UpgradeRemindImage = v2UpgradeRemindImage;
        }

        /**
         * Returns the raw text; an unset value comes back null, not zero.
         */
        public String getMemberWithdrawCashMinAmountByOneTime() {
            return MemberWithdrawCashMinAmountByOneTime;
        }

        public void setMemberWithdrawCashMinAmountByOneTime(String memberWithdrawCashMinAmountByOneTime) {
            MemberWithdrawCashMinAmountByOneTime = memberWithdrawCashMinAmountByOneTime;
        }

        public String getThirdExpressPlatformName() {
            return ThirdExpressPlatformName;
        }

        /**
         * This is the last setter; the class has no equals, hashCode or toString of its own, so
         * two instances with equal fields are still unequal under equals.
         */
        public void setThirdExpressPlatformName(String thirdExpressPlatformName) {
            ThirdExpressPlatformName = thirdExpressPlatformName;
        }
    }
