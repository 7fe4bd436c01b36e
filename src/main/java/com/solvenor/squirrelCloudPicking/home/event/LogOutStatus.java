/*
 * Carries a logout flag that is set once in the constructor and read only through isLogOut.
 */
package com.solvenor.squirrelCloudPicking.home.event;

public class LogOutStatus {


    private boolean isLogout ;


    public boolean isLogOut()
    {

        return  isLogout;
    }

    public LogOutStatus(boolean isLogout)
    {
        this.isLogout = isLogout;
    }


}
