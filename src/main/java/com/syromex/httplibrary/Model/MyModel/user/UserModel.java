package com.syromex.httplibrary.Model.MyModel.user;

/**
 * The signed-in user, also kept as JSON by UserConfig.
 */
public class UserModel {

    private String token;
    private String nickname;
    /**
     * 0 not set, 1 male, 2 female.
     */
    private int gender;
    /**
     * Epoch milliseconds; 0 when not set.
     */
    private long birthday;
    private String user_phone;
    private String avatar_url;

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getAvatar_url() {
        return avatar_url;
    }
}
