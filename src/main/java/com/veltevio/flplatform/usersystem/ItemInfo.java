/*
 * A plain mutable holder that the game fills in and passes to onGoPurchase; no field is checked
 * here.
 */
package com.veltevio.flplatform.usersystem;

/**
 * An item that the game asks to buy.
 */
public class ItemInfo {
    public String itemName;
    public String itemDesc;
    public String itemId;
    public String orderId;
    public String serverId;
    public String serverName;
    public String userId;
    public String roleID;
    public String roleName;
    /**
     * The tests set this in whole units (6.0), and the pay call receives 600.
     */
    public double itemPrice;
    public double itemOriginPrice;
    public int count;
}
