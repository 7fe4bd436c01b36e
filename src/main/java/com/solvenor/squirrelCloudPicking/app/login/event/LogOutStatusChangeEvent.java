/*
 * Immutable event that carries a logged-out flag, which is fixed once in the constructor.
 */
package com.solvenor.squirrelCloudPicking.app.login.event;

public class LogOutStatusChangeEvent {

    private boolean isLogOut;

    public LogOutStatusChangeEvent(boolean isLogOut) {
        this.isLogOut = isLogOut;
    }

    public boolean isLogOut() {
        return isLogOut;
    }
}
