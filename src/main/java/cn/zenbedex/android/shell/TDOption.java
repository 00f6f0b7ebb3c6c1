package cn.zenbedex.android.shell;

/**
 * 开发者传给 SDK 的初始化选项, 由 OptionInitializer 读入 SdkConfig
 */
public class TDOption {
    private String partnerCode;
    private String appKey;
    private String appName;
    private String country;
    private String platform = "";
    private String environment;
    private String domain;
    private String enterpriseUrl;
    private String customProcessName;
    private String customFilePath;
    private String apkSignedSHA256;
    private String applicationIdSHA256;
    private String collectLevel;
    private String tdChannel;
    private String customMessage;
    private int waitTime;
    private int blackBoxMaxSize;
    private int httpTimeout;
    private int mask;

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEnterpriseUrl(String enterpriseUrl) {
        this.enterpriseUrl = enterpriseUrl;
    }

    public void setCustomProcessName(String customProcessName) {
        this.customProcessName = customProcessName;
    }

    public void setCollectLevel(String collectLevel) {
        this.collectLevel = collectLevel;
    }

    public void setTDChannel(String tdChannel) {
        this.tdChannel = tdChannel;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public void setBlackBoxMaxSize(int blackBoxMaxSize) {
        this.blackBoxMaxSize = blackBoxMaxSize;
    }

    public void setHttpTimeout(int httpTimeout) {
        this.httpTimeout = httpTimeout;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public String getPartnerCode() {
        return partnerCode;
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

    public String getEnvironment() {
        return environment;
    }

    public String getDomain() {
        return domain;
    }

    public String getEnterpriseUrl() {
        return enterpriseUrl;
    }

    public String getCustomProcessName() {
        return customProcessName;
    }

    public String getCustomFilePath() {
        return customFilePath;
    }

    public String getApkSignedSHA256() {
        return apkSignedSHA256;
    }

    public String getApplicationIdSHA256() {
        return applicationIdSHA256;
    }

    public String getCollectLevel() {
        return collectLevel;
    }

    public String getTDChannel() {
        return tdChannel;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public int getBlackBoxMaxSize() {
        return blackBoxMaxSize;
    }

    public int getHttpTimeout() {
        return httpTimeout;
    }

    public int getMask() {
        return mask;
    }
}
