/*
 * Computes an int from a CardRecord and two string lists, and reports major and minor numbers.
 */
package app.sdk.config;

import app.sdk.CardRecord;

import java.util.List;

public interface ConfigCalculator {
	int compute(CardRecord applicationContext, List<String> imagesToRemove, List<String> imagesToKeep);
	int getMajor();
	int getMinor();
}
