package com.telveria.ykt.captcha;

/**
 * Component view through which the dialog base class injects a BlockPuzzleDialog.
 */
public interface BlockPuzzleDialogComponent  {
  void injectBlockPuzzleDialog(BlockPuzzleDialog dialog);
}
