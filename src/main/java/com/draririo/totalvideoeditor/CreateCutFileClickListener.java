/*
 * Handles a click in the file-name dialog for cutting. It makes sure the MP4_Video_Cutter/Cut
 * Videos folders exist on external storage and sets the activity's output file to the typed name
 * plus .mp4. It then either warns that the name is taken or starts a CutVideoTask on the thread
 * pool and closes the dialog.
 */
package com.draririo.totalvideoeditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class CreateCutFileClickListener implements View.OnClickListener {

	final CutActivity activity;
	final EditText nameInput;
	final Dialog dialog;
	CreateCutFileClickListener(CutActivity activity,EditText nameInput,Dialog dialog) {  
		this.activity = activity;
		this.nameInput=nameInput;
		this.dialog=dialog;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		
		File tempDirectory=new File(Environment.getExternalStorageDirectory(),"/MP4_Video_Cutter");
		if(tempDirectory.exists())
		{	
			Log.e("Merge", "exit############");

		}
		else
		{
			Log.e("Merge", "Make############");
			tempDirectory.mkdir();
		}
		
		 (activity).inputFile=new File(tempDirectory,"/Cut Videos");
			if(!(activity).inputFile.exists())
			{
				(activity).inputFile.mkdir();
			}
			(activity).outputFile=new File((activity).inputFile,"/"+nameInput.getText().toString()+".mp4");
			// An existing file blocks the cut and leaves the dialog open, so another name can be
			// typed.
			if((activity).outputFile.exists())
				{
				Toast.makeText((activity), "File Name already exits..", Toast.LENGTH_SHORT).show();
				}
				
				
			else
			{
		
		
		new CutVideoTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		dialog.dismiss();
			}

	}

}
