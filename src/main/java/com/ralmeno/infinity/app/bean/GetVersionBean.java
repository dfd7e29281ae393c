/*
 * Holds one app configuration record as plain fields, covering version and download details for
 * Android and iOS, navigation labels, icon settings, device-count values, a contact number and
 * bank receiving details. Each of its 32 fields has exactly one getter and one setter that read or
 * assign it directly, with no checks or conversions. The accessors appear in an order unrelated to
 * the field list, so look up a pair by its name rather than by its position.
 */
package com.ralmeno.infinity.app.bean;

public class GetVersionBean {

    private String dataStatus;
    /**
     * revision, createBy and createTime are typed Object here, whereas the illness-case records
     * keep them as int and String, so code shared between the two beans cannot treat these fields
     * alike.
     */
    private Object revision;
    private Object createBy;
    private Object createTime;
    private String updateBy;
    private String updateTime;
    /**
     * remark and deptId are Objects too, so their runtime type depends on whatever filled them.
     */
    private Object remark;
    /**
     * id and the three device counts are ints and read 0 when never set.
     */
    private int id;
    /**
     * androidAppVersion is a String, and comparing it with compareTo orders "1.10" before "1.9",
     * so split it on the dots and compare the parts as numbers.
     */
    private String androidAppVersion;
    private String androidApkPackage;
    private String androidUpdateVersionDescription;
    private String videoWatermarkAuthorizationText;
    private String appleAppVersion;
    /**
     * Kept as the raw string; nothing here checks that it is well formed before it is used.
     */
    private String iosAppDownloadLink;
    private String appleUpdateVersionDescription;
    private Object deptId;
    private String navigationProductIntroductionName;
    private String navigationHomepageName;
    private String navigationCaseCloudDatabaseName;
    private String navigationBrandZoneName;
    private String navigationChairCommunicationName;
    private String navigationAboutOurName;
    private String allIconsCaseDisciplines;
    private String allIcons3dProductDisciplines;
    private String chairSideCommunicationAllIconsDisciplines;
    private String platformContactPhoneNumber;
    /**
     * The three DevicesOnlineQuantity values are separate ints, and no shared total or bound is
     * enforced here.
     */
    private int mobileDevicesOnlineQuantity;
    private int padDevicesOnlineQuantity;
    private int pcDevicesOnlineQuantity;
    private String receivingBank;
    private String receivingBankAccount;
    private String payeeAccountName;

    /**
     * Accessors begin here in an order unrelated to the fields; videoWatermarkAuthorizationText is
     * declared twelfth but is read first.
     */
    public String getVideoWatermarkAuthorizationText() {
        return videoWatermarkAuthorizationText;
    }

    public void setVideoWatermarkAuthorizationText(String videoWatermarkAuthorizationText) {
        this.videoWatermarkAuthorizationText = videoWatermarkAuthorizationText;
    }

    public int getPcDevicesOnlineQuantity() {
        return pcDevicesOnlineQuantity;
    }

    public void setPcDevicesOnlineQuantity(int pcDevicesOnlineQuantity) {
        this.pcDevicesOnlineQuantity = pcDevicesOnlineQuantity;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getNavigationProductIntroductionName() {
        return navigationProductIntroductionName;
    }

    public void setNavigationProductIntroductionName(String navigationProductIntroductionName) {
        this.navigationProductIntroductionName = navigationProductIntroductionName;
    }

    public String getAndroidAppVersion() {
        return androidAppVersion;
    }

    public void setAndroidAppVersion(String androidAppVersion) {
        this.androidAppVersion = androidAppVersion;
    }

    /**
     * Returns Object, so callers expecting a number must check its type; under Gson's default a
     * JSON number arrives as a Double, so 3 reads back as 3.0.
     */
    public Object getRevision() {
        return revision;
    }

    public void setRevision(Object revision) {
        this.revision = revision;
    }

    public String getNavigationAboutOurName() {
        return navigationAboutOurName;
    }

    public void setNavigationAboutOurName(String navigationAboutOurName) {
        this.navigationAboutOurName = navigationAboutOurName;
    }

    /**
     * The bank account fields are plain strings and are returned exactly as stored.
     */
    public String getReceivingBankAccount() {
        return receivingBankAccount;
    }

    public void setReceivingBankAccount(String receivingBankAccount) {
        this.receivingBankAccount = receivingBankAccount;
    }

    public String getNavigationHomepageName() {
        return navigationHomepageName;
    }

    public void setNavigationHomepageName(String navigationHomepageName) {
        this.navigationHomepageName = navigationHomepageName;
    }

    public String getAllIcons3dProductDisciplines() {
        return allIcons3dProductDisciplines;
    }

    public void setAllIcons3dProductDisciplines(String allIcons3dProductDisciplines) {
        this.allIcons3dProductDisciplines = allIcons3dProductDisciplines;
    }

    public String getAllIconsCaseDisciplines() {
        return allIconsCaseDisciplines;
    }

    public void setAllIconsCaseDisciplines(String allIconsCaseDisciplines) {
        this.allIconsCaseDisciplines = allIconsCaseDisciplines;
    }

    public String getChairSideCommunicationAllIconsDisciplines() {
        return chairSideCommunicationAllIconsDisciplines;
    }

    public void setChairSideCommunicationAllIconsDisciplines(String chairSideCommunicationAllIconsDisciplines) {
        this.chairSideCommunicationAllIconsDisciplines = chairSideCommunicationAllIconsDisciplines;
    }

    public String getReceivingBank() {
        return receivingBank;
    }

    public void setReceivingBank(String receivingBank) {
        this.receivingBank = receivingBank;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public int getPadDevicesOnlineQuantity() {
        return padDevicesOnlineQuantity;
    }

    public void setPadDevicesOnlineQuantity(int padDevicesOnlineQuantity) {
        this.padDevicesOnlineQuantity = padDevicesOnlineQuantity;
    }

    /**
     * A String, so leading zeros and a leading + survive; storing it as a number would drop them.
     */
    public String getPlatformContactPhoneNumber() {
        return platformContactPhoneNumber;
    }

    public void setPlatformContactPhoneNumber(String platformContactPhoneNumber) {
        this.platformContactPhoneNumber = platformContactPhoneNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNavigationChairCommunicationName() {
        return navigationChairCommunicationName;
    }

    public void setNavigationChairCommunicationName(String navigationChairCommunicationName) {
        this.navigationChairCommunicationName = navigationChairCommunicationName;
    }

    public String getAndroidApkPackage() {
        return androidApkPackage;
    }

    public void setAndroidApkPackage(String androidApkPackage) {
        this.androidApkPackage = androidApkPackage;
    }

    /**
     * Returns Object like getRevision, and nothing converts it to text.
     */
    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getAppleUpdateVersionDescription() {
        return appleUpdateVersionDescription;
    }

    public void setAppleUpdateVersionDescription(String appleUpdateVersionDescription) {
        this.appleUpdateVersionDescription = appleUpdateVersionDescription;
    }

    public String getIosAppDownloadLink() {
        return iosAppDownloadLink;
    }

    public void setIosAppDownloadLink(String iosAppDownloadLink) {
        this.iosAppDownloadLink = iosAppDownloadLink;
    }

    public Object getDeptId() {
        return deptId;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    /**
     * Each platform stores its update description separately; androidUpdateVersionDescription and
     * appleUpdateVersionDescription are never kept in step.
     */
    public String getAndroidUpdateVersionDescription() {
        return androidUpdateVersionDescription;
    }

    public void setAndroidUpdateVersionDescription(String androidUpdateVersionDescription) {
        this.androidUpdateVersionDescription = androidUpdateVersionDescription;
    }

    public int getMobileDevicesOnlineQuantity() {
        return mobileDevicesOnlineQuantity;
    }

    public void setMobileDevicesOnlineQuantity(int mobileDevicesOnlineQuantity) {
        this.mobileDevicesOnlineQuantity = mobileDevicesOnlineQuantity;
    }

    public String getNavigationBrandZoneName() {
        return navigationBrandZoneName;
    }

    public void setNavigationBrandZoneName(String navigationBrandZoneName) {
        this.navigationBrandZoneName = navigationBrandZoneName;
    }

    /**
     * getCreateTime returns Object while getUpdateTime returns String, so the two timestamps need
     * different handling.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getNavigationCaseCloudDatabaseName() {
        return navigationCaseCloudDatabaseName;
    }

    public void setNavigationCaseCloudDatabaseName(String navigationCaseCloudDatabaseName) {
        this.navigationCaseCloudDatabaseName = navigationCaseCloudDatabaseName;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getAppleAppVersion() {
        return appleAppVersion;
    }

    public void setAppleAppVersion(String appleAppVersion) {
        this.appleAppVersion = appleAppVersion;
    }

    /**
     * dataStatus is declared first but read last; like every setter here, the one below stores its
     * value without checks.
     */
    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }
}
