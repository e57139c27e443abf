package com.jalretec.app;

import com.getcapacitor.BridgeActivity;

/**
 * Головна Activity Android-застосунку Бюджет.
 *
 * Уся робота з WebView лишається на BridgeActivity з бібліотеки Capacitor,
 * тому клас нічого не додає.
 */
public class MainActivity extends BridgeActivity {}
