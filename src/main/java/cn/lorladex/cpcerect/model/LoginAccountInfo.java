/*
 * Holds a login account and password and reports whether both are present.
 */
package cn.lorladex.cpcerect.model;

import zuo.biao.library.base.BaseModel;
import zuo.biao.library.util.StringUtil;

public class LoginAccountInfo extends BaseModel {
    private static final long serialVersionUID = 1L;

    private String account;

    private String password;


    public LoginAccountInfo() {

    }

    public LoginAccountInfo(String account, String password) {
        this.account = account;
        this.password = password;
    }



    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public boolean isCorrect() {
        // The password is tested first; && short-circuits, so the account is checked only when the
        // password passes. Both must pass StringUtil.isNotEmpty for the result to be true.
        return StringUtil.isNotEmpty(password, true) && StringUtil.isNotEmpty(account, true);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
