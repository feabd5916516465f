/*
 * Applies an input mask to edited text. setConfig parses a configuration string into a settings
 * map, loadConfig turns those settings into a list of mask slots, per-slot regex patterns and mode
 * flags, and applyEdit reformats each edit and works out the new cursor. Each slot either accepts
 * one input character that matches the pattern stored under its key, or is a literal copied into
 * the output. Text fills the mask either from the start or from the end, depending on the
 * alignment setting. applyEdit keeps its result in lastResult and measures the next edit against
 * it, so calls must arrive in edit order, and loadConfig resets that state.
 */
package app.format.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import expr.eval.ExpressionParser;
import app.provider.Codec;
import unnamed.StringDecoder;

public class MaskFormatter implements Codec {
	/**
	 * Read from settings with a decoded default, then compared case-insensitively in alignInput,
	 * buildText and applyEdit to choose the fill direction and caret arithmetic.
	 */
	public String alignment;
	public String caseMode;
	/**
	 * Padding for unfilled editable slots; loadConfig defaults it to a single space when the
	 * setting is absent or empty.
	 */
	public String placeholder;
	/**
	 * When set, padding uses spaces, and forward building stops at the end of input instead of
	 * padding the remaining slots.
	 */
	public boolean fillSpaces;
	/**
	 * Raised by loadConfig for certain slot kinds; together with hasFixedSlots it selects the
	 * EditMode.
	 */
	public boolean hasEditableSlots;
	public boolean hasFixedSlots;
	/**
	 * When true, completeness is measured against every slot including literals, and the returned
	 * formatted text is replaced by the built text.
	 */
	public boolean useRawText;
	/**
	 * Result of the previous applyEdit; it drives caret movement and the rule that keeps a
	 * complete result, and loadConfig resets it to null.
	 */
	public EditResult lastResult;
	/**
	 * Regex text per pattern key; an editable slot tests each single input character against the
	 * entry under its patternKey.
	 */
	public Map<String, String> patterns;
	/**
	 * Settings parsed by setConfig with lower-cased keys, read through getSetting.
	 */
	public Map<String, String> replacements;
    public EditMode mode;
	/**
	 * One entry per mask character in mask order, except the escape marker, which produces none.
	 */
	public List<MaskSlot> slots;
	/**
	 * Counts editable slots only, so a mask of three editable slots and two literals gives 3.
	 */
	public int slotCount;
	
	/**
	 * Creates an unconfigured formatter; setConfig must run before applyEdit or buildText, because
	 * slots and patterns start null.
	 */
	public MaskFormatter() {
	}

	@Override
	public EditResult applyEdit(EditState state) {		
		// Case conversion runs first so that raw and visible text reach the patterns in the
		// configured case; a caseMode matching neither decoded value leaves the text unchanged.
		int key = StringDecoder.opaqueInt();
		if (StringDecoder.decode(87, 1, key * 4 % key == 0 ? "" : StringDecoder.decodeWithRange("", 56, 14)).equalsIgnoreCase(caseMode)) {
			state.rawText = state.rawText.toUpperCase();
			state.text = state.text.toUpperCase();
		} else {
			key = StringDecoder.opaqueInt();
			if (StringDecoder.decode(18, 4, key * 4 % key == 0 ? "" : StringDecoder.decodeAt(81, "")).equalsIgnoreCase(caseMode)) {
				state.rawText = state.rawText.toLowerCase();
				state.text = state.text.toLowerCase();
			}
		}
		
		int caretIndex = -1;
		EditResult editResult = new EditResult();
		
		boolean hasEdit = false;
		// With useCurrent the visible text is re-aligned and then laid into the mask; otherwise
		// the raw text is laid into the mask first and the visible form is extracted from that.
		if (state.useCurrent) {
			// A new result is computed unless the previous one was complete and the text got
			// longer, in which case extra typed characters are ignored and hasEdit stays false, so
			// the caret logic below is skipped.
			if (lastResult == null || !lastResult.complete || state.text.length() <= lastResult.text.length()) {
				editResult.formattedText = alignInput(state.text);
				editResult.text = buildText(editResult.formattedText);
				hasEdit = true;
			} else {
				// a complete mask keeps its previous result
				editResult = lastResult;
			}
		} else {
			// Empty raw text still goes through buildText so placeholders can appear, but the
			// formatted text stays empty.
			if (!state.rawText.isEmpty()) {
				editResult.text = buildText(state.rawText);
				editResult.formattedText = alignInput(editResult.text);
			} else {
				editResult.text = buildText(state.rawText);
				editResult.formattedText = "";
			}
		}
		
		// For example, with three editable slots and one literal, the result is complete at four
		// built characters when raw text is used, or at three formatted characters otherwise;
		// hasContent simply mirrors complete.
		if (useRawText) {
			editResult.blank = null == editResult.text || "".equals(editResult.text);
			editResult.complete = editResult.text.length() == slots.size();
		} else {
			editResult.blank = null == editResult.formattedText || "".equals(editResult.formattedText);
			editResult.complete = editResult.formattedText.length() == slotCount;
		}
		editResult.hasContent = editResult.complete;
		
		int position = state.cursor;
		
		// Caret placement is recomputed only for a fresh edit that has a previous result to
		// compare against; otherwise the fallback further down shifts the cursor.
		if (hasEdit && lastResult != null) {
			boolean compareWithLast = false;
			if (fillSpaces) {
				key = StringDecoder.opaqueInt();
				compareWithLast = StringDecoder.decode(70, 5, key * 5 % key == 0 ? "" : StringDecoder.decodeAt(66, "")).equalsIgnoreCase(alignment);
			}
			// length estimates how far the edit shifted the text, either as the growth of the
			// built text since the last result or as how much longer the typed text is than the
			// built text, clamped at zero.
			int length = compareWithLast ? 
					(editResult.text.length() - lastResult.text.length()) : (state.text.length() - editResult.text.length());
			if (length < 0) length = 0;
			if (fillSpaces) {
				key = StringDecoder.opaqueInt();
				if (StringDecoder.decode(94, 5, key * 3 % key == 0 ? "" : StringDecoder.decodeWithOffset("", 7)).equalsIgnoreCase(alignment)) {
					length -= (editResult.text.length() - state.text.length());
				}
			}
			// The shift is taken off the cursor to find how many leading positions to scan; for
			// example, cursor 5 with a shift of 2 scans positions 0 to 2.
			length = position - length;
			if (length < 0) length = 0;
						
			// count accepted characters in front of the cursor
			int count = 0;
			int retPosition = -1;
			// Counts the editable positions in that leading region whose typed character still
			// matches its pattern; a blank previous result counts nothing, so the caret is then
			// placed from the start of the mask.
			if (!lastResult.blank) {
				for (int i = 0; i < length; i++) {
					MaskSlot slot = slots.get(i);
					if (slot.editable) {
						Pattern r = Pattern.compile(patterns.get(slot.patternKey));
						String s = String.valueOf(state.text.charAt(i));
						Matcher m = r.matcher(s);
						if (m.find()) count++;
					}
				}
			}
			
			// When the formatted text grew, the caret goes just after the matching editable slot
			// whose rank equals the growth plus count; for example, one new character after two
			// kept ones lands after the third match.
			if (editResult.formattedText.length() > lastResult.formattedText.length()) {
				int l = (editResult.formattedText.length() - lastResult.formattedText.length()) + count;
				for (int i = 0; i < slots.size(); i++) {
					MaskSlot slot = slots.get(i);
					if (slot.editable) {
						Pattern r = Pattern.compile(patterns.get(slot.patternKey));
						String s = String.valueOf(editResult.text.charAt(i));
						Matcher m = r.matcher(s);
						if (m.find()) {
							if (--l == 0) {
								retPosition = i + 1;
								break;
							}
						}
					}
				}
				// retPosition stays -1 when too few matches exist, and the range check below then
				// treats that as no caret found.
				caretIndex = Math.min(retPosition, slots.size());
			} else 
			if (editResult.formattedText.length() < lastResult.formattedText.length()) {
				if (count != 0) {
					int l = count;
					for (int i = 0; i < slots.size(); i++) {
						MaskSlot slot = slots.get(i);
						if (slot.editable) {
							Pattern r = Pattern.compile(patterns.get(slot.patternKey));
							String s = String.valueOf(editResult.text.charAt(i));
							Matcher m = r.matcher(s);
							if (m.find()) {
								if (count > 0) {
									if (--l == 0) {
										retPosition = i + 1;
										break;
									}
								} else {
									if (l == 0) {
										retPosition = i;
										break;
									}
								}
							}
						}
					}
					caretIndex = Math.min(retPosition, slots.size());
				} else {
					caretIndex = state.cursor;
				}
			} else {
				// An unchanged formatted length means there is no growth or shrink to track, so
				// the cursor is kept as given.
				caretIndex = state.cursor;
			}
		}
		
		// Valid carets run from 0 to the built text length. Otherwise the raw cursor is moved back
		// by how much the typed text outgrew the last result; for example, cursor 6 with typed
		// length 8 and last length 6 gives 4.
		if (caretIndex != -1 && caretIndex <= editResult.text.length()) {
			editResult.cursor = caretIndex;
		} else {
			if(lastResult==null){
				editResult.cursor = state.cursor;
			}else{
	            editResult.cursor = state.cursor - ((state.text != null ? state.text : "").length() - lastResult.text.length());
	        }			
		}
		
		// Done after the caret logic, so the length comparisons above used the aligned formatted
		// text.
		if (useRawText) {
			editResult.formattedText = editResult.text;
		}
		
		// Stored for the next call, which compares its edit against this result.
		lastResult = editResult;
		
		return editResult;
	}
	
	/**
	 * Walks the slots from the start and keeps only the input characters that match the current
	 * editable slot. A literal slot is skipped without consuming input, and a rejected character
	 * is dropped without moving to the next slot. It stops when either the input or the slots run
	 * out, and it reads slot 0 unconditionally, so at least one slot is required. For example, if
	 * a pattern accepts 1 and 2 but not a or b, input a1b2 yields 12.
	 */
	public final String extractMatches(String text) {
		int slotIndex = 0;
		int charIndex = 0;
		boolean continueLoop = true;
		StringBuilder result = new StringBuilder();
		
		do {
			MaskSlot slot = slots.get(slotIndex);
			if (slot.editable) {
				if (charIndex < text.length()) {
					char currentChar = text.charAt(charIndex);
					String s = String.valueOf(currentChar);
					Pattern r = Pattern.compile(patterns.get(slot.patternKey));
					Matcher m = r.matcher(s);
					if (m.find()) {
						result.append(currentChar);
						slotIndex++;
					}
					charIndex++;
				}
			} else {
				slotIndex++;
			}
			
			if (charIndex >= text.length() || slotIndex >= slots.size()) {
				continueLoop = false;
			}
		} while (continueLoop);
		
		return result.toString();
	}

    /**
     * Lays the input into the mask and returns a string with literals copied and unfilled editable
     * slots padded; null is treated as empty, and no slots gives an empty string.
     */
    public final String buildText(String text) {
        if (text == null) {
            text = "";
        }
        
        StringBuilder result = new StringBuilder();
        
        if (!text.isEmpty() && !slots.isEmpty()) {
            int key = StringDecoder.opaqueIntSecondary();
            // For the alignment value tested here, the accepted characters are extracted first and
            // then placed from the last slot backwards, so the input fills the mask from the
            // right; for example, matches 12 in three editable slots give padding, then 1, then 2.
            if (StringDecoder.decodeSecondary(102, 6, key * 5 % key == 0 ? "" : StringDecoder.decodeWithOffset("", 69)).equalsIgnoreCase(alignment)) {
                String matches = extractMatches(text);
                String reversedMatches = new StringBuffer(matches).reverse().toString();
				int slotIndex = slots.size() - 1;
                int charIndex = 0;

				while (slotIndex >= 0) {
					MaskSlot slot = slots.get(slotIndex);
					
					if (slot.editable) {
						if (charIndex < reversedMatches.length()) {
                            char matchedChar = reversedMatches.charAt(charIndex);
                            result.insert(0, matchedChar);
                            charIndex++;
						} else {
							if (fillSpaces) {
								result.insert(0, " ");
							} else {
								String fillValue = (placeholder == null || placeholder.isEmpty() ? " " : placeholder);
								result.insert(0, fillValue);
							}
						}
					} else {
						// A literal is kept while accepted characters remain to its left; with
						// fillSpaces, literals inside the leading padding become spaces instead.
						if (!fillSpaces || charIndex < reversedMatches.length()) {
							result.insert(0, slot.text);
						} else
						if (fillSpaces && charIndex >= reversedMatches.length()) {
							result.insert(0, " ");
						}
					}
					slotIndex--;
				}
			} else {
				// Forward fill tests each input character against the current slot and drops
				// mismatches; once the input is used up, editable slots get a space or the
				// placeholder.
				int slotIndex = 0;
				int charIndex = 0;
				boolean continueLoop = true;
				
				do {
					MaskSlot slot = slots.get(slotIndex);
					if (slot.editable) {
						if (charIndex < text.length()) {
                            char currentChar = text.charAt(charIndex);
                            String s = String.valueOf(currentChar);
                            Pattern r = Pattern.compile(patterns.get(slot.patternKey));
                            Matcher m = r.matcher(s);
                            if (m.find()) {
                                result.append(currentChar);
                                slotIndex++;
                            }
                            charIndex++;
                        } else {
                            String fillValue = (fillSpaces ? " " : placeholder);
                            result.append(fillValue);
                            slotIndex++;
                        }
					} else {
						result.append(slot.text);
						slotIndex++;
					}
					// With fillSpaces, building stops as soon as the input is used up, so no
					// trailing padding or literals follow.
					if (slotIndex >= slots.size() || (fillSpaces && charIndex >= text.length())) {
						continueLoop = false;
					}
				} while (continueLoop);
			}
		} else if (text.isEmpty() && !slots.isEmpty()) {
			// Empty input with fillSpaces and the alignment tested here yields an empty string;
			// otherwise every slot becomes the placeholder or a space, and literals appear only
			// when a placeholder is used and fillSpaces is off.
			if (fillSpaces) {
				int key = StringDecoder.opaqueIntSecondary();
				if (StringDecoder.decodeSecondary(14, 3, key * 3 % key == 0 ? "" : StringDecoder.decodeSecondary(30, 111, "")).equalsIgnoreCase(alignment)) {
					return result.toString();
				}
			}
            for (MaskSlot slot : slots) {
                if (slot.editable) {
					String fillValue = (!fillSpaces && (placeholder != null && !placeholder.isEmpty()) ? placeholder : " ");
					result.append(fillValue);
                } else {
					if (!fillSpaces && placeholder != null && !placeholder.isEmpty()) {
						result.append(slot.text);
					} else {
						result.append(" ");
					}
				}
            }
        }
        
        return result.toString();
    }

    /**
     * Forward extraction like extractMatches, but null, empty input or an empty slot list yields
     * an empty string instead of reading a slot.
     */
    public final String extractLeftMatches(String text) {
        if (text == null) {
            text = "";
        }
        
        StringBuilder result = new StringBuilder();
        
        if (!text.isEmpty() && !slots.isEmpty()) {
            int slotIndex = 0;
            int charIndex = 0;
            boolean continueLoop = true;
            
            do {
                MaskSlot slot = slots.get(slotIndex);
                if (slot.editable) {
                    if (charIndex < text.length()) {
                        char currentChar = text.charAt(charIndex);
                        String s = String.valueOf(currentChar);
                        Pattern r = Pattern.compile(patterns.get(slot.patternKey));
                        Matcher m = r.matcher(s);
                        if (m.find()) {
                            result.append(currentChar);
                            slotIndex++;
                        }
                    }
                    charIndex++;
                } else {
                    slotIndex++;
                }
                
                if (slotIndex >= slots.size() || charIndex >= text.length()) {
                    continueLoop = false;
                }
            } while (continueLoop);
        }
        
        return result.toString();
    }

    /**
     * Mirror of the forward walk: it starts at the last slot and the last character and prepends
     * each character that fits the current editable slot, stopping when either runs out or
     * slotCount characters are collected. This keeps the rightmost accepted input; for example,
     * four acceptable trailing characters with three editable slots keep only the last three.
     */
    public final String extractRightMatches(String text) {
        if (text == null) {
            text = "";
        }
        
        StringBuilder result = new StringBuilder();
        
        if (!text.isEmpty() && !slots.isEmpty()) {
            int slotIndex = slots.size() - 1;
            int charIndex = text.length() - 1;
            boolean continueLoop = true;
            
            do {
                MaskSlot slot = slots.get(slotIndex);
                // A literal slot, or input that is already used up, only moves to the previous
                // slot without consuming a character.
                if (charIndex >= 0 && slot.editable) {
                    char currentChar = text.charAt(charIndex);
                    String s = String.valueOf(currentChar);
                    Pattern r = Pattern.compile(patterns.get(slot.patternKey));
                    Matcher m = r.matcher(s);
                    if (m.find()) {
                        result.insert(0, currentChar);
                        slotIndex--;
                    }
                    charIndex--;
                } else {
                    slotIndex--;
                }
                
                if (slotIndex < 0 || charIndex < 0 || charIndex >= text.length() || result.length() >= slotCount) {
                    continueLoop = false;
                }
            } while (continueLoop);
        }
        
        return result.toString();
    }

	/**
	 * Rebuilds every derived field from the settings map: case mode, placeholder, alignment with a
	 * decoded default when absent, the raw-text and fill-spaces flags evaluated as conditions, the
	 * pattern map and the slot list. It reads replacements, so it depends on setConfig having
	 * filled that map.
	 */
	public void loadConfig() {
		int key = StringDecoder.opaqueInt();
		String value = getSetting(StringDecoder.decode(53, 5, key * 2 % key == 0 ? "" : StringDecoder.decode(77, 8, "")));
		key = StringDecoder.opaqueInt();
		caseMode = getSetting(StringDecoder.decode(89, 5, key * 4 % key == 0 ? "" : StringDecoder.decodeSecondary(51, 118, "")));
		key = StringDecoder.opaqueInt();
		placeholder = getSetting(StringDecoder.decode(118, 3, key * 3 % key == 0 ? "" : StringDecoder.decodeWithKey("", 92)));
		placeholder = placeholder == null || placeholder.isEmpty() ? " " : placeholder;
		key = StringDecoder.opaqueInt();
		alignment = getSetting(StringDecoder.decode(57, 5, key * 5 % key == 0 ? "" : StringDecoder.decodeWithRange("", 16, 29)));
		int altKey = StringDecoder.opaqueIntTertiary();
		String defaultAlignment = StringDecoder.decodeAt(2, altKey * 4 % altKey == 0 ? "" : StringDecoder.decodeTertiary(118, 53, ""));
		alignment = alignment == null ? defaultAlignment : alignment;
		key = StringDecoder.opaqueInt();
		useRawText = ExpressionParser.evaluateCondition(getSetting(StringDecoder.decode(121, 5, key * 5 % key == 0 ? "" : StringDecoder.decode(6, 17, ""))));
		key = StringDecoder.opaqueInt();
		fillSpaces = ExpressionParser.evaluateCondition(getSetting(StringDecoder.decode(114, 4, key * 2 % key == 0 ? "" : StringDecoder.decodeWithRange("", 90, 117))));
		
		// Which pattern entries are stored depends on caseMode, compared against two decoded
		// values to pick one of three variants.
		patterns = new HashMap<String, String>();
		key = StringDecoder.opaqueInt();
        patterns.put("", StringDecoder.decode(47, 5, key * 5 % key == 0 ? "" : StringDecoder.decodeWithBounds("", 37, 34)));
		key = StringDecoder.opaqueInt();
        patterns.put("", StringDecoder.decode(6, 3, key * 4 % key == 0 ? "" : StringDecoder.decodeWithKey("", 124)));
		key = StringDecoder.opaqueInt();
        if (StringDecoder.decode(104, 5, key * 4 % key == 0 ? "" : StringDecoder.decodeWithSpan("", 31, 71)).equalsIgnoreCase(caseMode)) {
			key = StringDecoder.opaqueInt();
			patterns.put("", StringDecoder.decode(50, 6, key * 3 % key == 0 ? "" : StringDecoder.decodeTertiary(47, 61, "")));
			key = StringDecoder.opaqueInt();
            patterns.put("", StringDecoder.decode(51, 4, key * 2 % key == 0 ? "" : StringDecoder.decodeWithKey("", 63)));
		} else {
			key = StringDecoder.opaqueInt();
			if (StringDecoder.decode(76, 5, key * 5 % key == 0 ? "" : StringDecoder.decodeFrom(50, "")).equalsIgnoreCase(caseMode)) {
				key = StringDecoder.opaqueInt();
	            patterns.put("", StringDecoder.decode(43, 4, key * 2 % key == 0 ? "" : StringDecoder.decodeSecondary(121, 38, "")));
				key = StringDecoder.opaqueInt();
				patterns.put("", StringDecoder.decode(69, 6, key * 5 % key == 0 ? "" : StringDecoder.decodeWithBounds("", 50, 72)));
			} else {
				key = StringDecoder.opaqueInt();
	            patterns.put("", StringDecoder.decode(86, 3, key * 4 % key == 0 ? "" : StringDecoder.decodeWithKey("", 109)));
				key = StringDecoder.opaqueInt();
	            patterns.put("", StringDecoder.decode(104, 3, key * 5 % key == 0 ? "" : StringDecoder.decodeWithBounds("", 104, 49)));
			}
		}
		
		// Slots and their count restart from empty so that a reload never appends to an older
		// mask.
		slotCount = 0;
		slots = new ArrayList<MaskSlot>();
        // Each mask character becomes one slot, except the escape marker, which adds no slot and
        // makes the next character a literal.
        if (null != value && !value.isEmpty()) {
			StringBuilder mask = new StringBuilder();
			boolean isEscape = false;
			for (int i = 0; i < value.length(); i++) {
				String s = String.valueOf(value.charAt(i));
				MaskSlot slot = new MaskSlot();
				if(!isEscape){
					// The hash and then an equality check pick the slot kind; a character matching
					// none of the four kinds becomes a literal slot.
					int hash = s.hashCode();
					int kind;
					if (hash == 92 && s.equals("")) {
						kind = 0;
					} else if (hash == 57 && s.equals("")) {
						kind = 1;
					} else if (hash == 65 && s.equals("")) {
						kind = 2;
					} else if (hash == 88 && s.equals("")) {
						kind = 3;
					} else {
						kind = -1;
					}
					switch(kind){
						case 0: {
							isEscape = true;
							break;
						}
						// Kinds 1 to 3 all create editable slots keyed by their own character, and
						// differ only in which mode flags they raise.
						case 1: {
							slot.text = s;
							slot.editable = true;
							slot.patternKey = s;
							hasEditableSlots = true;
							slotCount++;
							slots.add(slot);
							mask.append(s);							
							break;
						}
						case 2: {
							slot.text = s;
							slot.editable = true;
							slot.patternKey = s;
							hasFixedSlots = true;
							slotCount++;
							slots.add(slot);
							mask.append(s);							
							break;
						}
						case 3: {
							slot.text = s;
							slot.editable = true;
							slot.patternKey = s;
							hasEditableSlots = true;
							hasFixedSlots = true;
							slotCount++;
							slots.add(slot);
							mask.append(s);							
							break;
						}
						default: {
							slot.text = s;
							slot.editable = false;
							slot.patternKey = "";
							slots.add(slot);
							mask.append(s);
						}
					}
				} else {
					// escaped character is kept as a literal
					if (s.equals("")) {
						hasFixedSlots = true;
					} else {
						// An escaped character matching this decoded pattern still raises
						// hasEditableSlots, even though its slot is a literal.
						key = StringDecoder.opaqueInt();
						Pattern r2 = Pattern.compile(StringDecoder.decode(55, 3, key * 5 % key == 0 ? "" : StringDecoder.decodeTertiary(80, 87, "")));
						Matcher m2 = r2.matcher(s);
						if (m2.find()) {
							hasEditableSlots = true;
						}
					}
					slot.text = s;
					slot.editable = false;
					slot.patternKey = "";
					slots.add(slot);
					mask.append(s);
					isEscape = false;
				}
            }
        }
		
        // For example, a mask with only kind-1 slots gives EDITABLE, while an empty mask or one
        // mixing kinds 1 and 2 gives MIXED.
        if ((hasEditableSlots && hasFixedSlots) ||
				(!hasEditableSlots && !hasFixedSlots)) {
            mode = EditMode.MIXED;
        } else if (hasEditableSlots) {
            mode = EditMode.EDITABLE;
        } else if (hasFixedSlots) {
            mode = EditMode.FIXED;
        }

		// Cleared so the next applyEdit does not compare against a result built for the old mask.
		lastResult = null;
	}
	
	@Override
	public String getSetting(String key) {
		return replacements != null ? replacements.get(key) : "";
	}

    @Override
    public EditMode getMode() {
		return mode;
    }

    @Override
    public int getCaretPosition() {
		return -1;
    }
    
    @Override
    public String getEmptyText() {
		return null;
    }
	
	@Override
	public void setConfig(String config) {
		replacements = new HashMap<String, String>();
		if (config != null && !config.isEmpty()) {
			
			String[] parameters = config.trim().split("");
			
			for (String parameter : parameters) {
				String key = "";
				String value = "";
				
				String[] words = parameter.split("");
				
				if (words.length > 0) {
					key = words[0].replaceAll(" ", "");
					if (words.length > 1) {
						value = words[1].trim();
					}
				}
				
				replacements.put(key.toLowerCase(), value);				
			}
		}
		loadConfig();
	}
    
    @Override
    public boolean isEnabled() {
		return true;
    }

	/**
	 * Uses end-first extraction only when alignment equals the decoded value tested here; every
	 * other alignment value, including null, takes the start-first path.
	 */
	public final String alignInput(String text) {
		int key = StringDecoder.opaqueInt();
		if (StringDecoder.decode(64, 3, key * 2 % key == 0 ? "" : StringDecoder.decodeWithKey("", 9)).equalsIgnoreCase(alignment)) {
			return extractRightMatches(text);
		} else {
			return extractLeftMatches(text);
		}
	}

	/**
	 * One mask position: text holds the mask character, which is copied as-is for literals;
	 * editable says whether input fills it; patternKey selects the regex in patterns and is empty
	 * for literals.
	 */
	public static class MaskSlot {
		public String text;
		public boolean editable;
		public String patternKey;
	}
}
