/*
 * Names the two kinds of outcome a user system reports to native code.
 */
package com.veltevio.flplatform.usersystem;

public interface UserSystemConfig {
    enum USAction {
        kActionLogin, kActionPurchase
    }
}
