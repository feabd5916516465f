/*
 * Builds an Android View from a CardRecord and a ViewModel.
 */
package app.sdk.view;

import android.view.View;

import app.sdk.CardRecord;
import app.sdk.view.model.ViewModel;

public interface ViewFactory {

    View createView(CardRecord messageEntity, ViewModel viewModel);
}
