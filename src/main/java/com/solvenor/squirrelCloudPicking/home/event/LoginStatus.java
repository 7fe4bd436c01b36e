/*
 * Carries a login flag that is set once in the constructor and read through isLogin.
 */
package com.solvenor.squirrelCloudPicking.home.event;

public class LoginStatus {


    private boolean isLogin ;


    public boolean isLogin()
    {

        return  isLogin;
    }

    public LoginStatus(boolean isLogin)
    {
        this.isLogin = isLogin;
    }


}
