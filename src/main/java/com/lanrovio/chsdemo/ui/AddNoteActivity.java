package com.lanrovio.chsdemo.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.chsdemo.R;

/**
 * 订单备注. The caller passes the current note as "note" (request code 21) and reads the note back
 * from the same extra. Every exit sets a result: "确定" returns the edited note, while the back
 * view and the back key return the note that came in, so the caller keeps it unchanged.
 */
public class AddNoteActivity extends YCBaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * The note received from the caller, returned as it is when the user leaves without "确定".
     */
    private String note;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        tv_back.setText("订单备注");
        // The layout limits the note to 50 characters; the counter shows how many are used.
        et_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_count.setText(s.length() + "/50");
            }
        });
    }

    @Override
    protected void initData() {
        note = getIntent().getStringExtra("note");
        et_note.setText(note);
        et_note.setSelection(et_note.getText().length());
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_add_note;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.tv_sure})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                back(note);
                break;
            case R.id.tv_sure:
                back(et_note.getText().toString().trim());
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves like the back view, so the caller always gets result data.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back(note);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void back(String result) {
        Intent intent = new Intent();
        intent.putExtra("note", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
