/*
 * Measure result that carries a size, alignment lines and a placement block; place runs rulerBlock
 * against a placement scope taken from the owner's outer node wrapper.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class MeasureResultImpl implements MeasureResult {
   public final int width;
   public final int height;
   public final Map alignmentLines;
   public final SingleArgFunction placementBlock;
   public final MeasureScopeOwner layoutNode;
   public final NodeOwner owner;
   public final SingleArgFunction rulerBlock;

   public MeasureResultImpl(int width, int height, Map alignmentLines, SingleArgFunction placementBlock, MeasureScopeOwner layoutNode, NodeOwner owner, SingleArgFunction rulerBlock) {
      this.width = width;
      this.height = height;
      this.alignmentLines = alignmentLines;
      this.placementBlock = placementBlock;
      this.layoutNode = layoutNode;
      this.owner = owner;
      this.rulerBlock = rulerBlock;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final Map getAlignmentLines() {
      return this.alignmentLines;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }

   @Override
   public final void place() {
      ComposableDefaults node = this.owner.layoutNode;
      boolean lookahead = this.layoutNode.isLookahead();
      // place invokes rulerBlock, while placementBlock is returned only through getPlacementBlock.
      SingleArgFunction block = this.rulerBlock;
      // In lookahead, the block runs in the outer wrapper's child placement scope when that child
      // exists; otherwise, or outside lookahead, it uses the outer wrapper's own placement scope.
      if (lookahead) {
         SlotOwner child = ((IntrinsicsLayoutWrapper)node.nodeChain.outer).child;
         if (child != null) {
            block.invoke(child.placementScope);
            return;
         }
      }

      block.invoke(((IntrinsicsLayoutWrapper)node.nodeChain.outer).placementScope);
   }

   @Override
   public final SingleArgFunction getPlacementBlock() {
      return this.placementBlock;
   }
}
