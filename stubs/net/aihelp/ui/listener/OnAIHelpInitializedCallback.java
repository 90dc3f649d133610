/*
 * Stand-in for AIHelp's net.aihelp.ui.listener.OnAIHelpInitializedCallback (the AIHelp version the
 * code is written for is not served). See net.aihelp.init.AIHelpSupport.
 */
package net.aihelp.ui.listener;

public interface OnAIHelpInitializedCallback {

    void onAIHelpInitialized(boolean isSuccess, String message);
}
