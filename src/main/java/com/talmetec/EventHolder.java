/*
 * Defines only an empty Listener interface with no methods.
 */
package com.talmetec;

public class EventHolder {

    public interface Listener {
    }

}
