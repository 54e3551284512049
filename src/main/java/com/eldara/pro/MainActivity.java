/*
 * Declares an activity whose entire behavior is inherited unchanged from Capacitor's
 * BridgeActivity, since it overrides nothing.
 */
package com.eldara.pro;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
