/*
 * Immutable event that holds a logged-in flag; the login page posts it sticky with true after a
 * successful login.
 */
package com.solvenor.squirrelCloudPicking.app.login.event;

public class LoginStatusChangeEvent {

    private boolean isLoginIn;

    public LoginStatusChangeEvent(boolean isLoginIn) {
        this.isLoginIn = isLoginIn;
    }

    public boolean isLoginIn() {
        return isLoginIn;
    }
}
