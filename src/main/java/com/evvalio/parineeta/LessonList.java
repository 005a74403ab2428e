/*
 * Builds, once when the class loads, the static list of twelve lessons that the main screen turns
 * into rows. Each path follows one numbered pattern under a single folder.
 */
package com.evvalio.parineeta;

import java.util.ArrayList;
import java.util.List;

public class LessonList {
	/**
	 * Order matters: a lesson's position here is its index in MainActivity.readStatus, in the
	 * saved read-status file and in LessonView.index.
	 */
	public static List<Lesson> lessons = new ArrayList<>();
	static {
		lessons.add(new Lesson("Hkkx 1", "kahani/m1/kahani1.txt"));
		lessons.add(new Lesson("Hkkx 2", "kahani/m1/kahani2.txt"));
		lessons.add(new Lesson("Hkkx 3", "kahani/m1/kahani3.txt"));
		lessons.add(new Lesson("Hkkx 4", "kahani/m1/kahani4.txt"));
		lessons.add(new Lesson("Hkkx 5", "kahani/m1/kahani5.txt"));
		lessons.add(new Lesson("Hkkx 6", "kahani/m1/kahani6.txt"));
		lessons.add(new Lesson("Hkkx 7", "kahani/m1/kahani7.txt"));
		lessons.add(new Lesson("Hkkx 8", "kahani/m1/kahani8.txt"));
		lessons.add(new Lesson("Hkkx 9", "kahani/m1/kahani9.txt"));
		lessons.add(new Lesson("Hkkx 10", "kahani/m1/kahani10.txt"));
		lessons.add(new Lesson("Hkkx 11", "kahani/m1/kahani11.txt"));
		lessons.add(new Lesson("Hkkx 12", "kahani/m1/kahani12.txt"));
	}
}
