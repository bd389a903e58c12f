package com.draririo.totalvideoeditor;

/**
 * Holds path and title of a file saved in sdcard
 *
 */
public class VideoItem {
	
	//Path of video 
	String path;
	
	//Title of video
	String title;
	
	
	//Gets title of video
	public String getTitle() {
		// May be null if setTitle was never called.
		return title;
	}
	
	//Sets title of video
	public void setTitle(String title) {
		this.title = title;
	}
	
	//Gets path of video
	public String getPath() {
		// Stored as a file system path; callers wrap it in new File(...).
		return path;
	}
	
	//Sets path of video
	public void setPath(String path) {
		this.path = path;
	}
	
	

	
}
