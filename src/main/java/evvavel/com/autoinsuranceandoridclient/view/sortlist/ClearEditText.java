/*
 * Text field that shows a clear icon on its right side only while focused and non-empty, and
 * empties itself when that icon is tapped. Focus and text-change callbacks keep the icon's
 * visibility in step.
 */
package evvavel.com.autoinsuranceandoridclient.view.sortlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import evvavel.com.autoinsuranceandoridclient.R;

/**
 * 带删除按钮的输入框。
 */
public class ClearEditText extends EditText implements TextWatcher,View.OnFocusChangeListener{
	private Drawable clearIcon;

	public ClearEditText(Context context){
		this(context,null);
	}

	public ClearEditText(Context context,AttributeSet attrs){
		this(context,attrs,android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
		init();
	}

	private void init(){
		// Index 2 is the right-hand drawable; one set in layout XML is used before falling back to
		// the default delete icon.
		clearIcon=getCompoundDrawables()[2];
		if(clearIcon==null){
			clearIcon=getResources().getDrawable(R.drawable.delete_selector);
		}
		// Bounds must be set because setCompoundDrawables draws with a drawable's own bounds.
		clearIcon.setBounds(0,0,clearIcon.getIntrinsicWidth(),clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event){
		if(getCompoundDrawables()[2]!=null){
			if(event.getAction()==MotionEvent.ACTION_UP){
				// A release counts as a tap on the icon when x lies in the icon's band inside the
				// right padding, e.g. width 600, padding 20, icon 40 gives 540 < x < 580.
				boolean touchable=event.getX()>(getWidth()-getPaddingRight()-clearIcon.getIntrinsicWidth())
					&&(event.getX()<((getWidth()-getPaddingRight())));
				
				if(touchable){
					this.setText("");
				}
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View v,boolean hasFocus){
		if(hasFocus){
			setClearIconVisible(getText().length()>0);
		} else{
			setClearIconVisible(false);
		}
	}

	protected void setClearIconVisible(boolean visible){
		Drawable right=visible?clearIcon:null;
		setCompoundDrawables(getCompoundDrawables()[0],
			getCompoundDrawables()[1],right,getCompoundDrawables()[3]);
	}

	@Override
	public void onTextChanged(CharSequence s,int start,int before,int count){
		setClearIconVisible(hasFocus()&&s.length()>0);
	}

	@Override
	public void beforeTextChanged(CharSequence s,int start,int count,int after){

	}

	@Override
	public void afterTextChanged(Editable s){

	}

}
