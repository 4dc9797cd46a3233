/*
 * Serializable bean of the user's profile fields plus a session token; the constructor fills the
 * profile, and the token is added afterwards through setToken.
 */
package cn.lorladex.cpcerect.model;

import java.io.Serializable;

/**
 * The logged-in user, as the login reply gives it, with the access token of the session.
 */
public class UserInfo implements Serializable {

    /**
     * Fixed so serialized users read back into this class without an id mismatch.
     */
    private static final long serialVersionUID = 1L;

    private int id;

    private String nickname;

    private String name;

    /**
     * AccountTest expects 2 after registering with the female option chosen.
     */
    private int sex;

    private String phone;

    private String password;

    private int status;

    private String avatar;

    /**
     * Null until setToken is called, since the constructor takes no token; HttpHelper.putHeader
     * copies it into request headers.
     */
    private String token;

    public UserInfo(int id, String nickname, String name, int sex, String phone, String password, int status, String avatar) {
        this.id = id;
        this.nickname = nickname;
        this.name = name;
        this.sex = sex;
        this.phone = phone;
        this.password = password;
        this.status = status;
        this.avatar = avatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
