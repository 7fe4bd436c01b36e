/*
 * Holds a public selection flag that stays false until a caller sets it.
 */
package com.solvenor.squirrelCloudPicking.home.bean;

public class SelectableItem {


    public boolean isSelected;


}
