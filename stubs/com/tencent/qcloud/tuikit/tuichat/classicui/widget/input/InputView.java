// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView (TUIKit is not
// served here): the chat's input, a text field and a send button that hands the text to its handler.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Holds only a text field and a send button; TUIKit's input also has voice, emoji and more-actions
 * buttons with their panels.
 */
public class InputView extends LinearLayout {

    /** Sends the text typed. */
    public interface MessageHandler {
        void sendMessage(String text, InputView inputView);
    }

    private final TIMMentionEditText inputText;
    private final TextView sendButton;
    private MessageHandler messageHandler;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(getResources().getColor(R.color.im_stub_bubble_other));
        inputText = new TIMMentionEditText(context);
        inputText.setHint(R.string.im_stub_input_hint);
        inputText.setTextColor(getResources().getColor(R.color.im_stub_text));
        inputText.setMaxLines(4);
        addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new TextView(context);
        sendButton.setText(R.string.im_stub_send);
        sendButton.setTextColor(getResources().getColor(R.color.im_stub_bubble_other));
        sendButton.setBackgroundColor(getResources().getColor(R.color.im_stub_unread));
        sendButton.setPadding(2 * pad, pad, 2 * pad, pad);
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(v -> send());
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public TIMMentionEditText getInputText() {
        return inputText;
    }

    private void send() {
        String text = inputText.getText() == null ? "" : inputText.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(text, this);
    }

    /** Empties the text field (after its text was sent). */
    public void clearInput() {
        inputText.setText("");
    }

    /** Adds {@code text} at the end of what is typed. */
    public void appendText(String text) {
        if (text == null) {
            return;
        }
        inputText.append(text);
        inputText.setSelection(inputText.getText() == null ? 0 : inputText.getText().length());
    }
}
