/*
 * Text field that tells a registered callback when the user picks cut, copy or paste from its text
 * context menu, then lets the normal handling run.
 */
package com.cyrivex.gxkc_distributor.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class Listen2PasteEditText extends AppCompatEditText {

    EventCallback eventCallback;

    public Listen2PasteEditText(Context context) {
        super(context);
    }

    public Listen2PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Listen2PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The callback fires before super performs the action, so during onPaste the clipboard text
     * has not been inserted yet and getText still returns the old content; other menu ids pass
     * straight through.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        if (eventCallback != null) {
            switch (id) {
                case android.R.id.cut:
                    eventCallback.onCut();
                    break;
                case android.R.id.copy:
                    eventCallback.onCopy();
                    break;
                case android.R.id.paste:
                    eventCallback.onPaste();
                    break;
            }
        }
        return super.onTextContextMenuItem(id);
    }

    /**
     * 注册当前EditText对剪切板的操作事件回调
     * @param callback   回调
     */
    public void registerEventCall(EventCallback callback){
        // Replaces any earlier callback; passing null stops the notifications.
        eventCallback = callback;
    }

    /**
     * 事件回调接口
     */
    public interface EventCallback{
        void onCut();

        void onCopy();

        void onPaste();
    }
}
