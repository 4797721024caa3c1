/* Stand-in for UpdateAppUtils' UiConfig: the update dialog's look (logo, update-button colour, cancel text). */
package model;

public class UiConfig {
    private String uiType = "SIMPLE";
    private int updateLogoImgRes;
    private Integer updateBtnBgColor;
    private CharSequence cancelBtnText = "暂不更新";

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public int getUpdateLogoImgRes() {
        return updateLogoImgRes;
    }

    public void setUpdateLogoImgRes(int updateLogoImgRes) {
        this.updateLogoImgRes = updateLogoImgRes;
    }

    public Integer getUpdateBtnBgColor() {
        return updateBtnBgColor;
    }

    public void setUpdateBtnBgColor(int updateBtnBgColor) {
        this.updateBtnBgColor = updateBtnBgColor;
    }

    public CharSequence getCancelBtnText() {
        return cancelBtnText;
    }

    public void setCancelBtnText(CharSequence cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }
}
