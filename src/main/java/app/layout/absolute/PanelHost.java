/*
 * Declares what a panel-hosting view exposes: background color or drawable, its PaddedPosition
 * panel, parent, vertical scroll and fixed height.
 */
package app.layout.absolute;

import android.view.ViewParent;

public interface PanelHost {
	
	Integer getBackgroundColor();
	String getDrawable();
	PaddedPosition getPanelView();
	void setPanelView(PaddedPosition panelView);
	ViewParent getParent();
	void scrollTo(int backwardScroll, int verticalPadding);
	int getScrollY();
	void setScrollY(int i);
	int getFixedHeight();
	void setFixedHeight2(int fixedHeight2);
	
}
