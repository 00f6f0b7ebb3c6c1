package cn.zenbedex.mobrisk;

/** Options of the risk facade, read by RiskFacade, RiskStarter and the captcha/liveness launchers. */
public class TDRiskOption {
    private String partnerCode;
    private String partnerKey;
    private String appKey;
    private String appName;
    private String country = "";
    private String platform;
    private String enterpriseUrl;
    private String domain;
    private String clientKey;
    private String customProcessName;
    private String channel;
    private String collectLevel;
    private String env;
    private String language;
    private String customMessage;
    private String mfaId;
    private int httpTimeOut;
    private int blackBoxMaxSize;
    private int waitTime;
    private int optionsMask;
    private int livenessHttpTimeOut = -1;
    private int faceMissingInterval = -1;
    private int prepareStageTimeout = -1;
    private int actionStageTimeout = -1;
    private float livenessDetectionThreshold;
    private boolean forceTLSVersion;
    private boolean debugger;
    private boolean runningTasks;
    private boolean installPackageList;
    private boolean gps;
    private boolean readPhone;
    private boolean sensor;
    private boolean alwaysDemotion;
    private boolean useDemotionData;
    private boolean supportForCredit;
    private boolean wifiMacDisable;
    private boolean googleAidDisable;
    private boolean oaidDisable;
    private boolean storageIdDisable;
    private boolean showReadyPage;
    private boolean playAudio;
    private boolean showSuccessResultPage;
    private boolean showFailResultPage;
    private boolean openLog;
    private boolean noFMDevice;
    private boolean needSeqid;
    private boolean tapToClose;
    private boolean hideLoadHud;
    private boolean hideWebCloseButton;
    private boolean skipCaptcha;

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getPartnerKey() {
        return partnerKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getCountry() {
        return country;
    }

    public String getPlatform() {
        return platform;
    }

    public String getEnterpriseUrl() {
        return enterpriseUrl;
    }

    public String getDomain() {
        return domain;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getCustomProcessName() {
        return customProcessName;
    }

    public String getChannel() {
        return channel;
    }

    public String getCollectLevel() {
        return collectLevel;
    }

    public String getEnv() {
        return env;
    }

    public String getLanguage() {
        return language;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public String getMfaId() {
        return mfaId;
    }

    public int getHttpTimeOut() {
        return httpTimeOut;
    }

    public int getBlackBoxMaxSize() {
        return blackBoxMaxSize;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public int getOptionsMask() {
        return optionsMask;
    }

    public int getLivenessHttpTimeOut() {
        return livenessHttpTimeOut;
    }

    public int getFaceMissingInterval() {
        return faceMissingInterval;
    }

    public int getPrepareStageTimeout() {
        return prepareStageTimeout;
    }

    public int getActionStageTimeout() {
        return actionStageTimeout;
    }

    public float getlivenessDetectionThreshold() {
        return livenessDetectionThreshold;
    }

    public boolean getForceTLSVersion() {
        return forceTLSVersion;
    }

    public boolean getDebugger() {
        return debugger;
    }

    public boolean getRunningTasks() {
        return runningTasks;
    }

    public boolean getInstallPackageList() {
        return installPackageList;
    }

    public boolean getGPS() {
        return gps;
    }

    public boolean getReadPhone() {
        return readPhone;
    }

    public boolean getSensor() {
        return sensor;
    }

    public boolean getAlwaysDemotion() {
        return alwaysDemotion;
    }

    public boolean getUseDemotionData() {
        return useDemotionData;
    }

    public boolean getSupportForCredit() {
        return supportForCredit;
    }

    public boolean isWifiMacDisable() {
        return wifiMacDisable;
    }

    public boolean isGoogleAidDisable() {
        return googleAidDisable;
    }

    public boolean isOaidDisable() {
        return oaidDisable;
    }

    public boolean isStorageIdDisable() {
        return storageIdDisable;
    }

    public boolean isShowReadyPage() {
        return showReadyPage;
    }

    public boolean isPlayAudio() {
        return playAudio;
    }

    public boolean isShowSuccessResultPage() {
        return showSuccessResultPage;
    }

    public boolean isShowFailResultPage() {
        return showFailResultPage;
    }

    public boolean getOpenLog() {
        return openLog;
    }

    public boolean getNoFMDevice() {
        return noFMDevice;
    }

    public boolean getNeedSeqid() {
        return needSeqid;
    }

    public boolean getTapToClose() {
        return tapToClose;
    }

    public boolean getHideLoadHud() {
        return hideLoadHud;
    }

    public boolean getHideWebCloseButton() {
        return hideWebCloseButton;
    }

    public boolean getSkipCaptcha() {
        return skipCaptcha;
    }
}
