/*
 * Scores a password's strength by counting character classes, positions, repeats and runs, then
 * weighing each count. The constructor fills fifteen category names and parses integer weights
 * from weightSpec into a parallel array. It then makes one pass over the password to set the count
 * fields. Next it calls computePositiveScore and computePenalties, which multiply each count by
 * the weight at the same index, record an entry per category in scores, and return sums that the
 * constructor adds into score. Both compute methods read the count fields, so their results mean
 * something only after that counting pass.
 */
package app.base64;

import java.util.Enumeration;
import java.util.Hashtable;

import unnamed.StringDecoder;

public class PasswordScorer {
	
	public class ScoreEntry {		
		@SuppressWarnings("unused")
		public ScoreEntry(int count, int score) {
		}
	}
	
	public String password;
	/**
	 * Parallel to categories: weights[i] scales the count recorded under categories[i]. Any weight
	 * the spec does not supply stays zero, so that category then adds nothing to the score.
	 */
	public int[] weights;
	
	public String[] categories;

	/**
	 * Maps each lower-cased character to the number of extra times it appears after its first
	 * occurrence, so a character seen once maps to zero.
	 */
	public Hashtable<Character, Integer> charCounts = new Hashtable();
	/**
	 * Keyed by category name; if two decoded names were equal, the later put would replace the
	 * earlier entry.
	 */
	public Hashtable<String, ScoreEntry> scores = new Hashtable();
	
	public int score = 0;
	
	public int length = 0;
	public int upperCount = 0;
	public int lowerCount = 0;
	public int digitCount = 0;
	public int symbolCount = 0;
	
	public int middleCount = 0;
	public int classCount = 0; // Raw ( 0 - 5 )
	
	public int lettersOnlyLength = 0; // Length of only letters (Upper and lower), No digits or symbols 
	public int digitsOnlyLength = 0; // Length of only digits, No letters or symbols
	/**
	 * Sum of the extra occurrences held in charCounts, case folded: "aAab" gives 2.
	 */
	public int repeatCount = 0;

	/**
	 * Each of these counts adjacent pairs of the same class, so "ABC" gives upperSequences 2 and
	 * "AbC" gives 0.
	 */
	public int upperSequences = 0;
	public int lowerSequences = 0;
	public int digitSequences = 0;
	
	/**
	 * Each ascending run of n characters, such as "abcd" with n of 4, adds n minus 2 here.
	 */
	public int sequentialLetters = 0;
	public int sequentialDigits = 0;
	
	public String weightSpec;
	
	public PasswordScorer(String password, String weightSpec) {
		// Each category name is decoded from an argument chosen by a check on a fresh seed
		String[] names = new String[15];
		int seed = StringDecoder.seed();
		names[0] = StringDecoder.decode(6, seed * 2 % seed == 0 ? "" : StringDecoder.mix(26, 12, ""));
		seed = StringDecoder.seed();
		names[1] = StringDecoder.decode(1, seed * 5 % seed != 0 ? StringDecoder.transpose("", 46, 44) : "");
		seed = StringDecoder.seed();
		names[2] = StringDecoder.decode(3, seed * 4 % seed != 0 ? StringDecoder.transpose("", 109, 107) : "");
		seed = StringDecoder.seed();
		names[3] = StringDecoder.decode(5, seed * 2 % seed != 0 ? StringDecoder.shuffle("", 44, 47) : "");
		seed = StringDecoder.seed();
		names[4] = StringDecoder.decode(3, seed * 5 % seed == 0 ? "" : StringDecoder.shuffle("", 101, 13));
		seed = StringDecoder.seed();
		names[5] = StringDecoder.decode(2, seed * 4 % seed != 0 ? StringDecoder.scramble(68, 105, "") : "");
		seed = StringDecoder.seed();
		names[6] = StringDecoder.decode(4, seed * 2 % seed == 0 ? "" : StringDecoder.mix(84, 69, ""));
		seed = StringDecoder.seed();
		names[7] = StringDecoder.decode(3, seed * 5 % seed != 0 ? StringDecoder.decode(105, "") : "");
		seed = StringDecoder.seed();
		names[8] = StringDecoder.decode(1, seed * 3 % seed != 0 ? StringDecoder.transpose("", 109, 92) : "");
		seed = StringDecoder.seed();
		names[9] = StringDecoder.decode(5, seed * 4 % seed != 0 ? StringDecoder.rotate(4, 55, "") : "");
		seed = StringDecoder.seed();
		names[10] = StringDecoder.decode(2, seed * 4 % seed == 0 ? "" : StringDecoder.decode(50, ""));
		seed = StringDecoder.seed();
		names[11] = StringDecoder.decode(3, seed * 5 % seed == 0 ? "" : StringDecoder.transpose("", 98, 116));
		seed = StringDecoder.seed();
		names[12] = StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : StringDecoder.permute("", 106, 95));
		seed = StringDecoder.seed();
		names[13] = StringDecoder.decode(5, seed * 3 % seed != 0 ? StringDecoder.scramble(60, 73, "") : "");
		seed = StringDecoder.seed();
		names[14] = StringDecoder.decode(3, seed * 3 % seed != 0 ? StringDecoder.decode(44, "") : "");
		this.categories = names;
		
		// The values decoded below are not used
		seed = StringDecoder.seed();
		StringDecoder.decode(2, seed * 3 % seed != 0 ? StringDecoder.xor("", 74) : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(2, seed * 4 % seed == 0 ? "" : StringDecoder.shuffle("", 45, 13));
		seed = StringDecoder.seed();
		StringDecoder.decode(2, seed * 5 % seed != 0 ? StringDecoder.permute("", 81, 103) : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(4, seed * 2 % seed != 0 ? StringDecoder.xor("", 49) : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(6, seed * 3 % seed == 0 ? "" : StringDecoder.transpose("", 77, 118));
		seed = StringDecoder.seed();
		StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : StringDecoder.scramble(121, 95, ""));
		seed = StringDecoder.seed();
		StringDecoder.decode(4, seed * 3 % seed != 0 ? StringDecoder.swap(101, "") : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(4, seed * 5 % seed != 0 ? StringDecoder.mix(77, 33, "") : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(2, seed * 4 % seed != 0 ? StringDecoder.xor("", 51) : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(2, seed * 4 % seed != 0 ? StringDecoder.shift("", 32) : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(3, seed * 4 % seed == 0 ? "" : StringDecoder.swap(73, ""));
		seed = StringDecoder.seed();
		StringDecoder.decode(3, seed * 5 % seed != 0 ? StringDecoder.shuffle("", 51, 74) : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(3, seed * 5 % seed != 0 ? StringDecoder.xor("", 55) : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(3, seed * 3 % seed != 0 ? StringDecoder.rotate(38, 47, "") : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : StringDecoder.rotate(43, 94, ""));
		
		// Sized to the fifteen categories so that indexes 0 to 14, read by the compute methods,
		// always exist; slots the spec leaves unset keep the default zero.
		this.weights = new int[this.categories.length];
		
		// A null or empty spec leaves every weight at zero and leaves the weightSpec field null.
		if (weightSpec != null && weightSpec.length() > 0) {
			this.weightSpec = weightSpec;
			
			String remaining = weightSpec;			
			int count = 0;
			
			// Any exception, such as a non-numeric field or more fields than weights has slots,
			// ends parsing silently; weights already stored are kept and the rest stay zero.
			try {
				while(remaining.length() > 0) {
					// Each pass parses the text before the position indexOf finds into the next
					// weight slot, then drops that text plus one more character; a field of length
					// zero skips its slot but still advances count.
					int pos = remaining.indexOf("");
					
					if (pos != 0) {					
						if (pos == -1) {
							pos = remaining.length();
						}
						
						int value = Integer.parseInt(remaining.substring(0, pos));
						
						this.weights[count] = value;
					}
					
					count++;
	                remaining = remaining.substring(pos + 1);
				}
			}
			
			catch(Exception e) { }
		}
		
		this.password = password;
		// A null password throws NullPointerException here, after the weights have already been
		// parsed.
		this.length = password.length();

		// Holds the previous character so each step can compare against it; being null on the
		// first character keeps every pair and run check from firing there.
		Character prev = null;

		// Count character classes, repeats, runs and sequences
		{
			int letters = 0;
			int digits = 0;
			
			for(int i = 0; i < this.length; i++) {
				char chr1 = password.charAt(i);
				Character chr2 = new Character(chr1);
				Character lower = new Character(Character.toLowerCase(chr1));
				
				// Case is folded first, so 'A' and 'a' share one counter.
				if (charCounts.containsKey(lower)) {
					int value = charCounts.get(lower).intValue();
					value++;
					
					charCounts.put(lower, new Integer(value)); 
				}
				
				else {
					charCounts.put(lower, new Integer(0));
				} 
				
				// The if-else chain puts each character in at most one class; digits are tested
				// first, and isSymbol is reached only for characters that are none of the other
				// three.
				if (Character.isDigit(chr2)) {
					this.digitCount++;
					
					if (prev != null && Character.isDigit(prev.charValue())) {
						this.digitSequences++;
					}
				}
				
				else if (Character.isUpperCase(chr2)) {
					this.upperCount++;
					
					if (prev != null && Character.isUpperCase(prev.charValue())) {
						this.upperSequences++;
					}
				}
				
				else if (Character.isLowerCase(chr2)) {
					this.lowerCount++;
					
					if (prev != null && Character.isLowerCase(prev.charValue())) {
						this.lowerSequences++;
					}
				}
				
				else if (this.isSymbol(chr2)) {
					this.symbolCount++;
				}
				
				// Counts digits and symbols that are neither first nor last: in "a1b!c" both '1'
				// and '!' count, giving 2. The digit test here is ASCII only, unlike
				// Character.isDigit above.
				if ((chr2.charValue() >= '0' && chr2.charValue() <= '9') || isSymbol(chr2)) {
					if (i > 0 && i < this.length - 1) {
						this.middleCount++;
					}
				}
				
				// Check for sequential letters
				if (prev != null && Character.isDigit(chr1) == false && Character.toLowerCase(prev.charValue()) + 1 == Character.toLowerCase(chr1)) {
					// letters counts ascending steps in the current run, and any non-step ends it.
					// The step test compares lower-cased char codes, so a symbol pair such as "#$"
					// also counts as a letter step.
					letters++;
				}
				
				else {
					// A run of n characters has n-1 steps, and only steps beyond the first are
					// counted: "abc" leaves letters at 2 and adds 1.
					if (letters > 1) {
						this.sequentialLetters += (letters - 1);
					}
					
					letters = 0;
				}
				
				// Check for sequential digits
				if (prev != null && Character.isDigit(chr1) && Character.toLowerCase(prev.charValue()) + 1 == Character.toLowerCase(chr1)) {
					// Same step counting as for letters, but only when the current character is a
					// digit; "1234" adds 2.
					digits++;
				}
				
				else {
					if (digits > 1) {
						this.sequentialDigits += (digits - 1);
					}
					
					digits = 0;
				}
				
				prev = chr2;
			}
			
			// Flushes a run that reaches the end of the password, which the else branches inside
			// the loop never see.
			if (letters > 1) {
				this.sequentialLetters += (letters - 1);
			}
			
			if (digits > 1) {
				this.sequentialDigits += (digits - 1);
			}
			
			// Calculate various things
			{
				if (this.digitCount > 0) {
					this.classCount++;
				}
				
				if (this.upperCount > 0) {
					this.classCount++;
				}
				
				if (this.lowerCount > 0) {
					this.classCount++;
				}
				
				if (this.symbolCount > 0) {
					this.classCount++;
				}
				
				// A length above seven counts as a fifth class, which is why classCount can reach
				// 5.
				if (this.length > 7) {
					this.classCount++;
				}
				
				// An empty password passes both this test and the digits-only test, but both
				// lengths are then zero.
				if (this.symbolCount == 0 && this.digitCount == 0) {
					this.lettersOnlyLength = this.length;
				}
				
				if (this.symbolCount == 0 && this.upperCount == 0 && this.lowerCount == 0) {
					this.digitsOnlyLength = this.length;
				}
				
				// Values hold only extra occurrences, so their sum equals the number of characters
				// minus the number of distinct case-folded characters.
				Enumeration<Integer> iter = this.charCounts.elements();
				
				while(iter.hasMoreElements()) {
					int value = iter.nextElement();
					
					if (value > 0) {
						this.repeatCount += value;
					}
				}
			}
		}

		int positive = computePositiveScore();
		int penalties = computePenalties();
		
		// penalties is negative whenever its weights are positive, so score can fall below zero
		// when the penalty weights are large.
		this.score = positive + penalties;
	}
	
	/**
	 * True for every non-zero char outside ASCII digits and letters, including space and non-ASCII
	 * letters. The constructor's chain checks Unicode digit and case first, so such letters count
	 * as symbols only in the middle-character test.
	 */
	public final boolean isSymbol(char symbol) {
		boolean sym = symbol > 0; // Not NULL
		
		sym = sym && !(symbol >= '0' && symbol <= '9'); // Not digit
		sym = sym && !(symbol >= 'A' && symbol <= 'Z'); // Not upper
		sym = sym && !(symbol >= 'a' && symbol <= 'z'); // Not lower 
		
		return sym;
	}
	
	/**
	 * Records one entry for each of categories 0 to 6 and returns the sum of their rewards.
	 */
	public int computePositiveScore() {
		int score = 0;
		
		int reward = password.length() * this.weights[0];
		scores.put(this.categories[0], new ScoreEntry(length, reward)); // Length reward
		
		score += reward;
		
		if (this.upperCount > 0) {
			// Rewards the characters that are not uppercase, but only when at least one uppercase
			// character exists: "Ab1" with weight 2 gives (3-1)*2 = 4.
			reward = (this.length - this.upperCount) * this.weights[1];
		}
		
		else {
			reward = 0;
		}
		
		score += reward;
		scores.put(this.categories[1], new ScoreEntry(upperCount, reward)); // Upper reward

		if (this.lowerCount > 0) {
			// Mirrors the uppercase reward: "Ab1" with weight 2 gives (3-1)*2 = 4.
			int diff = this.length - this.lowerCount;
			
			reward = diff * this.weights[2];
		}
		
		else {
			reward = 0;
		}
		
		score += reward;
		scores.put(this.categories[2], new ScoreEntry(lowerCount, reward)); // Lower reward
		
		reward = this.digitCount * this.weights[3];
		
		score += reward;
		scores.put(this.categories[3], new ScoreEntry(digitCount, reward)); // Digit reward
		
		reward = this.symbolCount * this.weights[4];
		
		score += reward;
		scores.put(this.categories[4], new ScoreEntry(symbolCount, reward)); // Symbol reward
		
		reward = this.middleCount * this.weights[5];
		
		score += reward;
		scores.put(this.categories[5], new ScoreEntry(middleCount, reward)); // Middle chars reward
		
		reward = this.classCount * this.weights[6];
		
		score += reward;
		scores.put(this.categories[6], new ScoreEntry(classCount, reward)); // Class reward
		
		return score;
	}
	
	public int computePenalties() {
		int penalty = 0;
		
		// Each count is negated before weighting, so positive weights give negative terms; this
		// first term sets penalty directly instead of adding to it.
		penalty = this.lettersOnlyLength * -1 * this.weights[7];
		
		scores.put(this.categories[7], new ScoreEntry(lettersOnlyLength, penalty)); // Letters only penalty
		
		int temp = this.digitsOnlyLength * -1 * this.weights[8];

		penalty += temp;
		scores.put(this.categories[8], new ScoreEntry(digitsOnlyLength, temp)); // Digits only penalty

		// The repeat count is squared here: repeatCount 3 with weight 1 gives -9.
		temp = this.repeatCount * -1 * this.repeatCount * weights[9];

		penalty += temp;
		scores.put(this.categories[9], new ScoreEntry(repeatCount, temp)); // Repeated characters penalty

		temp = this.upperSequences * -1 * weights[10];

		penalty += temp;
		scores.put(this.categories[10], new ScoreEntry(upperSequences, temp)); // Consecutive upper penalty

		temp = this.lowerSequences * -1 * weights[11];

		penalty += temp;
		scores.put(this.categories[11], new ScoreEntry(lowerSequences, temp)); // Consecutive lower penalty

		temp = this.digitSequences * -1 * weights[12];

		penalty += temp;
		scores.put(this.categories[12], new ScoreEntry(digitSequences, temp)); // Consecutive digits penalty

		temp = this.sequentialLetters * -1 * weights[13];

		penalty += temp;
		scores.put(this.categories[13], new ScoreEntry(sequentialLetters, temp)); // Sequential letters penalty
		
		temp = this.sequentialDigits * -1 * weights[14];

		penalty += temp;
		scores.put(this.categories[14], new ScoreEntry(sequentialDigits, temp)); // Sequential digits penalty
		
		return penalty;
	}
}
