package com.selverio.sunshinepolice.bean;

/**
 * Login response: the user profile sits in data, and jwt_token sits beside it at the top level
 * rather than inside data.
 */
public class UserBean extends BaseBean {
    private TSysPublicUser data;
    private String jwt_token;

    public TSysPublicUser getData() {
        return data;
    }

    public void setData(TSysPublicUser data) {
        this.data = data;
    }

    public String getJwt_token() {
        return jwt_token;
    }

    public void setJwt_token(String jwt_token) {
        this.jwt_token = jwt_token;
    }
}
