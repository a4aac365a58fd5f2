/*
 * Declares the single hook that performs member injection into a BlockPuzzleDialog.
 */
package com.telveria.ykt.captcha;

public interface BlockPuzzleDialogInjetor  {
  void inject(BlockPuzzleDialog dialog);
}
