/*
 * Interface with a single inject method that takes a WordChapterActivity.
 */
package com.telveria.qk.exe.ui.word;

public interface WordChapterActivityInjector {
  void inject(WordChapterActivity activity);
}
