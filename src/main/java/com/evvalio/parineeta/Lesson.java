/*
 * Holds a lesson's display title and the path of its text file, as public mutable fields.
 */
package com.evvalio.parineeta;

public class Lesson {
	public String title;
	public String path;

	public Lesson(String mTitle, String mPath) {
		title = mTitle;

		path = mPath;
	}

	public Lesson() {
	}
}
