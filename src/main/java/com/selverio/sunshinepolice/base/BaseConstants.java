/*
 * Holds fixed values shared across the app. UrlConfig keeps complete endpoint addresses as
 * ready-made strings. InfoConstants keeps key names, flags, paging sizes and request codes. Both
 * are nested interfaces, so every field is implicitly public, static and final. A field can be
 * read as BaseConstants.UrlConfig.X, or used unqualified in a class that implements the interface.
 * These are compile-time constants that Java inlines into callers, so code that reads them must be
 * rebuilt after a value changes.
 */
package com.selverio.sunshinepolice.base;

/**
 * 类说明   APP中固定常量值
 */

public interface BaseConstants {
    /**
     * URL配置表
     */

    public interface UrlConfig {
        /**
         * Each endpoint below repeats this base as a literal prefix instead of being built from
         * it. Moving the server therefore means editing every entry, not just this one.
         */
        public static final String BASE_URL = "https://api.police-service.example/api";
        /**
         * This is the only endpoint here that ends with a slash, so anything appended to it
         * follows directly after that slash.
         */
        public static final String LOGIN_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/login/";
        public static final String UPDATE_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/getAppVersionInfo";
        public static final String REGISTER_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/reg";
        public static final String UPDATE_USER_INFO_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/updatePubUserInfo";
        public static final String GET_BOOTY_TYPE_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getBootyType";
        public static final String BOOTYLIST_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getBootylistpage";
        public static final String GET_BOOTY_DETAIL_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getBootyById";
        public static final String GET_COUNTY_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/getCountiesList";
        /**
         * Some operations appear twice: one entry is under the pub/usermanage path and the other
         * under sec/pubuser. Examples are the password update, the verification code sender and
         * the administration document list. The names containing _token_ mark the sec/pubuser
         * member of each pair.
         */
        public static final String updateUserPassById_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/updateUserPassByverificationContent";
        public static final String updateMyTelephone_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/updateMyTelephone";
        public static final String sendVerificationCode_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/sendVerificationCode";
        public static final String CASE_INFO_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getCaseInfo";
        public static final String ALARMINFO_CONSULTATION_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/AlarmInfoConsultation";
        public static final String REPORT_LIST_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getReportlistpage";
        public static final String ASK_LIST_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getAsklistpage";
        public static final String LAWS_REGULATION_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/getLawColumnlistpage";
        public static final String LAWS_REGULATION_DETAIL_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/getLawlistpage";
        public static final String LAWS_DETAIL_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/getLawInfoById";
        public static final String IDENTITY_CONFIR_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/identityConfirmation";
        public static final String LAWYERCERTIFICATION = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/lawyerCertification";
        public static final String ONLINE_REPORT_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/OnlineReportingManyFile";
        public static final String GET_MESSAGE_COUNT_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getMyselfNewsCount";
        public static final String updateUserPassById_token_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/updateUserPassById";
        public static final String sendVerificationCode__token_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/sendVerificationCode";
        public static final String ALARM_INFO_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getAlarmInfo";
        public static final String USER_INFO_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getUserInfoById";
        public static final String ALARMORCASE_SATISFY_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/AlarmOrCaseSatisfy";
        public static final String AdministrationDocumentlist_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/getAdministrationDocumentlistpage";
        public static final String AdministrationDocumentlist_token_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getAdministrationDocumentlistpage";
        public static final String CRIMINALDOCUMENT_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getCriminalDocumentlistpage";
        public static final String GET_DOCUMENT_INFO_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getDocumentInfo";
        public static final String CancelCaseAlarmFocusInfo_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/CancelCaseAlarmFocusInfo";
        public static final String SaveCaseAlarmFocusInfo_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/SaveCaseAlarmFocusInfo";
        public static final String getFocusCaseListPage_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getFocusCaseListPage";
        public static final String getPoliceStation_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/getPoliceStation";
        /**
         * These two entries use a different host from every other entry and use plain http rather
         * than https.
         */
        public static final String Public_Notice_URL = "http://notice.vendor.example/html/infoSearch/notice.html";
        /**
         * Ends with an empty i= query parameter, so a caller appends its value directly to this
         * string.
         */
        public static final String Public_Notice2_URL = "http://notice.vendor.example/html/infoSearch/bulletin.html?i=";
        public static final String GET_MOBILE_SOURCE_URL = "https://api.police-service.example/api/ssp/api/v1/rest/pub/usermanage/getMobileSource";
        /**
         * Holds only the scheme and host with no path, unlike every other entry in this table.
         */
        public static final String File_URL = "https://api.police-service.example";
        public static final String insertVideoPublic_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/insertVideoPublic";
        public static final String updateCaseInfoReadStatus_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/updateCaseInfoReadStatus";
        public static final String INSERT_LAWYERCOMPLAIN_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/InsertLawyerComplainManyFiles";
        public static final String getLawyerComplain_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getLawyerComplain";
        public static final String updateLawyerComplainReadStatus_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/updateLawyerComplainReadStatus";
        public static final String saveLawyerComplainInfo_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/SaveLawyerComplainInfo";
        public static final String save_onlineReportingInfo_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/SaveOnlineReportingInfo";
        public static final String updateAskReadStatus_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/updateAskReadStatus";
        public static final String tusOnlineReportingInfo_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/tusOnlineReportingInfo";
        public static final String updateReportReadStatus_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/updateReportReadStatus";
        public static final String COMPLAINT_PROPOSAL_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/complaintProposal";
        public static final String updateProposalReadStatus_RUL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/updateProposalReadStatus";
        public static final String getComplaintProposal_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getComplaintProposal";
        public static final String getCaseVideos_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/getCaseVideos";
        public static final String INSERT_LAWYERCOMPLAIN_ONE_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/InsertLawyerComplainOneFiles";
        public static final String insertOpinionFeedback_URL = "https://api.police-service.example/api/ssp/api/v1/rest/sec/pubuser/insertOpinionFeedback";
    }

    /**
     * 常用静态常量
     */
    public interface InfoConstants {
        /**
         * The first three are key names, while CLIENT_TYPE_FLAG is a value string, not a name.
         */
        String CLIENT_IP = "client-ip";
        String X_AUTH_TOKEN = "X-auth-token";
        String CLIENT_TYPE_ID = "client-type-id";
        String CLIENT_TYPE_FLAG = "2";

        /**
         * The string values, not the constant names, are what readers and writers use as keys.
         * Changing a value here moves every user to the new key at once, but anything already
         * keyed by the old string is no longer found.
         */
        String LOGIN_SIGN = "login_sign";

        String APP_USERID = "pubUserId";
        String APP_USER_PHONE = "phoneNumber";
        String APP_USER_PSW = "psw";
        String APP_USER_NAME = "realName";
        String REAL_NAME = "pubIsRealName";
        String LAWYER_VERFIY = "pubIsLawyer";
        String PUBLIC_VIDEO_STATUS = "case_video_public";
        String SHARED_PREFERENCE = "sharedPreference";

        String StoragePermission_USERClick = "StoragePermission_USERClick";

        String SP_LOCATION = "location";
        String SP_LOCATION_COUNTY = "county";

        /**
         * The case role codes are Strings and must be compared with equals. The record and case
         * type codes below are ints. Keep these types when comparing.
         */
        String CASE_VICTIM = "1";
        String CASE_CRIMINAL = "2";

        int TYPE_RECORD = 0;
        int TYPE_CASE = 1;

        int PAGE_SIZE_LIMIT = 8;

        String COUNTY_CODE_ALL = "-1";

        /**
         * Intent extra keys. Sender and receiver must both use the same constant, because a
         * mismatched key makes the receiver's get…Extra call find nothing.
         */
        String INTENT_WEB_VIEW_EXTRA = "webViewURL";
        String INTENT_LAWS_REGULATIONS_ID = "lawsRegulationID";

        String INTENT_RECORD_NUM = "recordNumber";
        String INTENT_CASE_NUM = "caseNumber";
        String INTENT_CASE_MAN_TYPE = "caseManType";
        String INTENT_ID_CARD_NUM = "idCardNumber";
        String INTENT_TYPE = "type";
        String INTENT_POLICE_RECORD = "policeRecord";
        String INTENT_TITLE = "title";

        /**
         * The request codes are all distinct, so onActivityResult can tell which picker returned.
         * All are non-negative, which startActivityForResult needs before it delivers a result.
         */
        int CAMERA_REQUEST_CODE = 0;
        int GALLERY_REQUEST_CODE = 1111;
        int VIDEO_REQUEST_CODE = 2222;
        int AUDIO_REQUEST_CODE = 3333;
        int FILE_REQUEST_CODE = 4444;

        int CLICK_DELAY_TIME = 300;
    }
}
