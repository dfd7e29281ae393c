package com.ralmeno.infinity.app.bean;

/**
 * The WeChat pay result (BaseResp.ErrCode) handed to the pay screen.
 */
public class PayEvent {
    private int errCode;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
