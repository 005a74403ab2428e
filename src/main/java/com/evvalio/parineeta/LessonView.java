/*
 * A TextView that also carries the position of its lesson in LessonList, which MainActivity's
 * click handler reads.
 */
package com.evvalio.parineeta;

import android.content.Context;
import android.widget.TextView;

public class LessonView extends TextView {
	int index = 0;

	public LessonView(Context context) {
		super(context);
	}
}
