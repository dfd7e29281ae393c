/*
 * Collects the fields that login and account requests send: phone, password, code, email and
 * oldPassword. Each setter stores its value unchanged. Fields that are never set stay null, so one
 * object can serve several request shapes.
 */
package com.ralmeno.infinity.app.bean;

public class LoginEnter {
    private String phone;
    private String password;
    private String code;
    private String email;
    /**
     * Null unless a request sets it alongside the new password.
     */
    private String oldPassword;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
