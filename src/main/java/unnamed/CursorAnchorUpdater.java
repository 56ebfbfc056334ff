/*
 * Builds a CursorAnchorInfo from cached editor state and sends it to the input method manager for
 * the host view. updateCursorAnchorInfo2 reads five public state fields (selection, offset
 * mapping, text layout, clip rect and view offset) plus four boolean switches. It returns early
 * unless the manager is active for the view and all five fields are set. The builder, matrix and
 * float array are reused across calls and reset at the start of each run.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {

	public final EditorHost host;
	public final BinaryBitmapSource hostView;
	public final Object lock;

	public final CursorAnchorInfo.Builder infoBuilder;
	public final float[] matrixValues;
	public final Matrix matrix;

	/**
	 * Cleared only at the end of a completed send, so an early return leaves it unchanged.
	 */
	public boolean needsUpdate;

	public AnnotatedString2 selection;
	public AnimationState offsetMapping;
	public TextLayoutLines textLayout;
	public LayoutRect clipRect;
	public LayoutRect viewOffset;

	public boolean showInsertionMarker;
	public boolean showComposingText;
	public boolean includeEditorBounds;
	public boolean includeVisibleLines;

	public boolean hasChanges;

	public CursorAnchorUpdater(EditorHost host, BinaryBitmapSource hostView) {
		this.host = host;
		this.hostView = hostView;
		lock = new Object();
		infoBuilder = new CursorAnchorInfo.Builder();
		matrixValues = MatrixUtils.createMatrix();
		matrix = new Matrix();
	}

	public final void updateCursorAnchorInfo2() {
		InputMethodManager imm = hostView.getInputMethodManager();
		View targetView = (View) hostView.view;

		if (!imm.isActive(targetView) || selection == null || offsetMapping == null || textLayout == null || clipRect == null || viewOffset == null) {
			return;
		}

		float[] values = matrixValues;
		// Resets the reused array so the previous call's transform does not carry into this one.
		MatrixUtils.reset(values);
		LayoutCoords layoutCoords = (LayoutCoords) host.editor.layoutCoordsState.getValue();

		if (layoutCoords != null) {
			// Detached coordinates contribute no transform, which leaves only the view-offset
			// translation.
			if (!layoutCoords.isAttached()) {
				layoutCoords = null;
			}
			if (layoutCoords != null) {
				layoutCoords.transformToMatrix(values);
			}
		}

		viewOffset.getClass();
		float offsetX = -viewOffset.left;
		viewOffset.getClass();
		// Shifts by the negated offset, so a left of 10 and a top of 40 translate the values by
		// -10 and -40.
		MatrixUtils.translate(values, offsetX, -viewOffset.top);

		Matrix matrix = this.matrix;
		ComposeUtils.setMatrix(matrix, values);

		AnnotatedString2 text = selection;
		text.getClass();
		long packedRange = text.packedRange;
		AnimationState animationState = offsetMapping;
		animationState.getClass();
		TextLayoutLines textLayoutLines = textLayout;
		textLayoutLines.getClass();
		LayoutRect clipRect = this.clipRect;
		clipRect.getClass();
		LayoutRect viewOffset = this.viewOffset;
		viewOffset.getClass();
		boolean showInsertionMarker = this.showInsertionMarker;
		boolean showComposingText = this.showComposingText;
		boolean includeEditorBounds = this.includeEditorBounds;
		boolean includeVisibleLines = this.includeVisibleLines;

		CursorAnchorInfo.Builder builder = infoBuilder;
		builder.reset();
		builder.setMatrix(matrix);

		PackedRange packedRange2 = text.composition;

		int start = PackedRange.start(packedRange);
		builder.setSelectionRange(start, PackedRange.end(packedRange));

		// The marker is placed at the selection start, mapped through offsetMapping to a layout
		// offset, and a negative start gets no marker.
		if (showInsertionMarker && start >= 0) {
			int offset = animationState.toOffset(start);
			LayoutRect bounds = textLayoutLines.getBoundingBox(offset);
			// The x passed on is bounds.left run through MathUtils.clamp with limits 0 and the
			// high 32 bits of sizePacked.
			float clampedX = MathUtils.clamp(bounds.left, 0.0f, (int) (textLayoutLines.sizePacked >> 32));
			boolean isTopInsideRect = BorderSpec.contains(clipRect, clampedX, bounds.top);
			boolean isBottomInsideRect = BorderSpec.contains(clipRect, clampedX, bounds.bottom);
			boolean isRtl = textLayoutLines.getDirection(offset) == TextDirection.Rtl;

			// The marker counts as visible if either end lies in the clip rect and as invisible if
			// either end lies outside, so a half-clipped caret gets both flags.
			int flags = 0;
			if (isTopInsideRect || isBottomInsideRect) {
				flags |= CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
			}
			if (!isTopInsideRect || !isBottomInsideRect) {
				flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
			}
			if (isRtl) {
				flags |= CursorAnchorInfo.FLAG_IS_RTL;
			}

			builder.setInsertionMarkerLocation(clampedX, bounds.top, bounds.bottom, bounds.bottom, flags);
		}

		if (showComposingText) {
			int composingEnd = -1;
			int composingStart;
			if (packedRange2 != null) {
				composingStart = PackedRange.start(packedRange2.packed);
			} else {
				composingStart = -1;
			}
			if (packedRange2 != null) {
				composingEnd = PackedRange.end(packedRange2.packed);
			}

			// Only a non-empty composition is reported. Start 2 and end 5 send the text from 2 to
			// 5 plus three character boxes, while a missing composition yields -1 and -1 and is
			// skipped.
			if (composingStart >= 0 && composingStart < composingEnd) {
				builder.setComposingText(composingStart, text.text.value.subSequence(composingStart, composingEnd));

				int startOffset = animationState.toOffset(composingStart);
				int endOffset = animationState.toOffset(composingEnd);

				// Four floats per layout offset, read in the order left, top, right, bottom by the
				// loop below.
				int length = (endOffset - startOffset) * 4;
				float[] bounds = new float[length];

				textLayoutLines.boundsProvider.fillBounds(TextSpanBase.packRange(startOffset, endOffset), bounds);

				for (int i = composingStart; i < composingEnd; i++) {
					int offset = animationState.toOffset(i);
					// A box is located by its mapped offset relative to startOffset, so
					// startOffset 8 and offset 10 read from index 8.
					int index = (offset - startOffset) * 4;
					float left = bounds[index];
					float top = bounds[index + 1];
					float right = bounds[index + 2];
					float bottom = bounds[index + 3];

					int flags = 0;

					// A box is visible if it overlaps the clip rect at all, and invisible if its
					// top-left or bottom-right corner lies outside.
					if (clipRect.left < right && left < clipRect.right && clipRect.top < bottom && top < clipRect.bottom) {
						flags |= CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
					}
					if (!BorderSpec.contains(clipRect, left, top) || !BorderSpec.contains(clipRect, right, bottom)) {
						flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
					}
					if (textLayoutLines.getDirection(offset) == TextDirection.Rtl) {
						flags |= CursorAnchorInfo.FLAG_IS_RTL;
					}

					builder.addCharacterBounds(i, left, top, right, bottom, flags);
				}
			}
		}

		// Editor bounds are added only from API 33, and visible line bounds only from API 34.
		if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
			PlatformApis.applyHandwritingBoundsInfo(builder, viewOffset);
		}

		if (Build.VERSION.SDK_INT >= 34 && includeVisibleLines) {
			ApiCompat.addVisibleLineBounds(builder, textLayoutLines, clipRect);
		}

        CursorAnchorInfo info = builder.build();
        hostView.getInputMethodManager().updateCursorAnchorInfo(targetView, info);

		needsUpdate = false;
	}
}
