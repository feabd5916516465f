/*
 * Rewrites an infix expression as a space-separated postfix string; it does not compute a numeric
 * value. evaluate lowercases the input, drops spaces, then scans it token by token with a small
 * state machine, keeping an operand stack of postfix fragments and an operator stack. pushOperator
 * and applyOperator carry out the precedence-driven reductions, joining fragments into longer ones
 * until one remains. Any empty-stack or syntax problem surfaces as EvalException, and the public
 * result field holds the last output.
 */
package app.text.format;

import java.util.EmptyStackException;
import java.util.Stack;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public class Calculator {

    /**
     * Written by evaluate: set to the postfix output on success and cleared on several error
     * paths, so it carries over between calls on the same instance.
     */
    public String result = "";

    /**
     * Evaluates infix math expression
     *
     * @param mathExpression math expression as string
     * @return result of the expression
     * @throws EvalException computation error due to some user incomprehensible state of the expression
     */
    public String evaluate(String mathExpression) {
        // Each operand entry is an already-postfix fragment such as "3 4 *", so finished
        // subexpressions are treated as single operands.
        Stack<String> operands = new Stack<>();
        Stack<String> operators = new Stack<>();
        // The state records what kind of token came last, which decides whether an operator is
        // legal, whether a minus is unary, and whether an implied operator goes between two
        // adjacent operands.
        final byte
                default_state = 0,
                operand_state = 1,
                operator_state = 2,
                bracket_state = 3,
                closing_bracket_state = 4,
                functions_length = 6;
        int key;

        // Lowercasing makes the later matching of letters and function words ignore case.
        String newMathExpression = mathExpression.toLowerCase();
        String processedMathExpression = "";
        // Builds a space-free copy one character at a time, so tokens may be written with or
        // without spaces.
        for (int i = 0; i < newMathExpression.length(); i++)
            if (newMathExpression.charAt(i) != ' ')
                processedMathExpression = TextHelper.newBuilderFrom(processedMathExpression).append(newMathExpression.charAt(i)).toString();

        // Lookup table for token recognition: entry j-1 is searched for a candidate substring of
        // length j, so its position in the array fixes the token length it can match.
        String[] functions = {
                StringDecoder.decode((key = StringDecoder.primaryKey()) * 5 % key != 0 ? StringDecoder.decodeShifted("", 65, 97) : "", 4, 32),
                StringDecoder.decode((key = StringDecoder.primaryKey()) * 2 % key != 0 ? StringDecoder.decodeAlternate(32, 69, "") : "", 5, 55),
                StringDecoder.decode((key = StringDecoder.primaryKey()) * 5 % key == 0 ? "" : StringDecoder.decodeWithKey(2, ""), 6, 99),
                StringDecoder.decode((key = StringDecoder.primaryKey()) * 2 % key != 0 ? StringDecoder.decodeXor("", 12) : "", 4, 5),
                StringDecoder.decode((key = StringDecoder.primaryKey()) * 4 % key != 0 ? StringDecoder.decodeMasked(117, 112, "") : "", 5, 103),
                StringDecoder.decode((key = StringDecoder.primaryKey()) * 2 % key != 0 ? StringDecoder.decode("", 49, 97) : "", 4, 33)
        };

        // Starts in default_state, so an expression may not begin with a binary operator, and a
        // leading minus is unary.
        int state = 0;
        try {
            // i is not advanced in the loop header; each branch leaves it so that adding the token
            // length at the end lands on the next token.
            for (int i = 0; i < processedMathExpression.length(); ) {
                byte function = 0;
                // checking for functions words
                for (byte j = 1; function == 0 && j <= functions_length; j++) {
                    // we need to make sure that substring won't
                    // outrange string length
                    if ((i + j) <= processedMathExpression.length()
                            && functions[j - 1].indexOf(processedMathExpression.substring(i, i + j)) != -1) {
                        function = j; // we found it
                    }
                }
                // A position where no prefix of any length is found in the table is rejected
                // outright.
                if (function == 0) {
                    // function is unknown
                    result = "";
                    throw new EvalException(StringDecoder.decode((key = StringDecoder.primaryKey()) * 5 % key == 0 ? ""
                            : StringDecoder.decodeXor("", 17), 2, 84));
                }
                if (function == 1) {
                    // single-character item
                    if (isDigit(processedMathExpression.substring(i, i + function))) {
                        // Two operands in a row, for example a number right after ')', get an
                        // operator placed between them through pushOperator.
                        if (state == operand_state || state == closing_bracket_state) {
                            pushOperator(operands, operators, "");
                        }
                        // if it's a number
                        String number = "";
                        // Collects the longest run of digits, '.' and ','; a comma passes this
                        // loop but then fails Double.valueOf, so it raises EvalException.
                        do {
                            number += processedMathExpression.charAt(i);
                            i++;
                        } while (
                                i < processedMathExpression.length() &&
                                        (isDigit(processedMathExpression.substring(i, i + function)) ||
                                                processedMathExpression.charAt(i) == '.' || processedMathExpression.charAt(i) == ',')
                        );
                        try {
                            // Only validates the text; the number is kept as the original string,
                            // not a parsed double.
                            Double.valueOf(number); // just checking whenever it's a number
                        } catch (NumberFormatException e) {
                            result = "";
                            throw new EvalException(StringDecoder.decode((key = StringDecoder.primaryKey()) * 5 % key == 0 ? ""
                                    : StringDecoder.decodeReversed("", 113), 6, 62));
                        }
                        operands.push(new String(number));
                        state = operand_state;
                        // The do-while already moved i past the number, so stepping back one
                        // offsets the "i += function" at the end of the loop.
                        i--;
                    } else {
                        // 'x' and 'e' are single-letter operands, handled like numbers for implied
                        // operators.
                        if (processedMathExpression.charAt(i) == 'x' || processedMathExpression.charAt(i) == 'e') {
                            if (state == operand_state || state == closing_bracket_state)
                                pushOperator(operands, operators, "");
                            String symbol = processedMathExpression.substring(i, i + function);
                            operands.push(symbol);
                            state = operand_state;
                        } else if (
                                processedMathExpression.charAt(i) == '+' ||
                                        processedMathExpression.charAt(i) == '*' ||
                                        processedMathExpression.charAt(i) == '/' ||
                                        processedMathExpression.charAt(i) == '%'
                        ) {
                            // A binary operator needs a finished operand on its left, so it is
                            // refused at the start, after another operator, or right after an
                            // opening bracket.
                            if (state == default_state || state == operator_state || state == bracket_state) {
                                throw new EvalException(StringDecoder.decode((key = StringDecoder.primaryKey()) * 4 % key != 0
                                        ? StringDecoder.decodeWithKey(1, "") : "", 5, 43));
                            }
                            String operator = processedMathExpression.substring(i, i + function);
                            pushOperator(operands, operators, operator);
                            state = operator_state;
                        } else if (processedMathExpression.charAt(i) == '^') {
                            if (state == default_state || state == operator_state || state == bracket_state) {
                                throw new EvalException(StringDecoder.decode((key = StringDecoder.primaryKey()) * 2 % key != 0
                                        ? StringDecoder.decodeMasked(46, 62, "") : "", 2, 74));
                            }
                            // Unlike the other binary operators, this is pushed directly without
                            // reducing anything already stacked, so a chain of '^' is not grouped
                            // from the left.
                            operators.push(new String(""));
                            state = operator_state;
                        } else if (processedMathExpression.charAt(i) == '-') {
                            // In a position where no left operand exists, a fixed operand is
                            // pushed before the operator so the minus still takes two operands;
                            // otherwise it is an ordinary binary minus.
                            if (state == default_state || state == operator_state || state == bracket_state) {
                                operands.push(new String(StringDecoder.decode((key = StringDecoder.primaryKey()) * 4 % key != 0
                                        ? StringDecoder.decodeMixed(31, 34, "") : "", 3, 21)));
                                pushOperator(operands, operators, "");
                            } else
                                pushOperator(operands, operators, "");

                            state = operator_state;
                        } else if (processedMathExpression.charAt(i) == '(') {
                            // An opening bracket right after an operand or ')' gets an implied
                            // operator first; the pushed entry then stops reductions in
                            // pushOperator and in the ')' loop.
                            if (state == operand_state || state == closing_bracket_state)
                                pushOperator(operands, operators, "");
                            operators.push(new String(""));
                            state = bracket_state;
                        } else if (processedMathExpression.charAt(i) == ')') {
                            // ')' is only valid after an operand or another ')', so "()" and
                            // "(1+)" raise EvalException.
                            if (state == operand_state || state == closing_bracket_state) {
                                // apply operators from the stack until a stop marker
                                // occurs or the stack is empty
                                while (!operators.empty() &&
                                        StringDecoder.decode((key = StringDecoder.primaryKey()) * 2 % key == 0
                                                ? "" : StringDecoder.decodeRotated("", 77, 29), 4, 115)
                                                .indexOf(operators.peek()) == -1)
                                    applyOperator(operands, operators);
                                // If the stop entry is a function word rather than a plain
                                // bracket, it is appended after its argument, giving "argument
                                // function"; peek on an emptied stack throws EmptyStackException,
                                // reported below as a syntax error.
                                if (!operators.peek().equals("")) {
                                    operands.push(new String(operands.pop() + " " + operators.pop()));
                                } else {
                                    operators.pop();
                                }
                                state = closing_bracket_state;
                            } else {
                                throw new EvalException(StringDecoder.decode((key = StringDecoder.primaryKey()) * 4 % key == 0 ? ""
                                        : StringDecoder.decodeXor("", 47), 2, 49));
                            }
                        } else
                            state = state;
                    }
                } else if (function < 2) {
                    state = state;
                } else {
                    // Multi-character tokens: two specific words become operands, and any other
                    // match is treated as a function applied to a bracketed argument.
                    String nextItem = processedMathExpression.substring(i, i + function);
                    if (nextItem.equals(StringDecoder.decode((key = StringDecoder.primaryKey()) * 5 % key != 0
                            ? StringDecoder.decode("", 27, 83) : "", 6, 22))) {
                        if (state == operand_state || state == closing_bracket_state)
                            pushOperator(operands, operators, "");
                        String symbol = nextItem;
                        operands.push(symbol);
                        state = operand_state;
                    } else if (nextItem.equals(StringDecoder.decode((key = StringDecoder.primaryKey()) * 3 % key != 0
                            ? StringDecoder.decode("", 120, 10) : "", 2, 93))) {
                        if (state == operand_state || state == closing_bracket_state)
                            pushOperator(operands, operators, "");
                        operands.push(StringDecoder.decode((key = StringDecoder.primaryKey()) * 4 % key == 0
                                ? "" : StringDecoder.decodeAlternate(69, 32, ""), 3, 1));
                        state = operand_state;
                    } else {
                        if (state == operand_state || state == closing_bracket_state)
                            pushOperator(operands, operators, "");
                        // The last character is dropped and the state becomes bracket_state, so
                        // the word acts as both the function and its opening bracket, and the
                        // matching ')' appends the name.
                        operators.push(nextItem.substring(0, nextItem.length() - 1));
                        state = bracket_state;
                    }
                }
                i += function;
            }

            // apply the remaining operators
            while (!operators.empty()) {
                // An entry of this set still on the stack at the end means a bracket was never
                // closed, so it is an error rather than an operator to apply.
                if (StringDecoder.decode((key = StringDecoder.primaryKey()) * 3 % key == 0
                        ? "" : StringDecoder.decodeMixed(6, 102, ""), 1, 10).indexOf(operators.peek()) != -1)
                    throw new EvalException(StringDecoder.decode((key = StringDecoder.primaryKey()) * 2 % key != 0
                            ? StringDecoder.decodeWithKey(27, "") : "", 3, 122));
                applyOperator(operands, operators);
            }
            // A well-formed expression reduces to exactly one fragment, which becomes the result.
            result = operands.pop();
        } catch (EmptyStackException e) {
            // occurs only if syntax is incorrect
            result = "";
            throw new EvalException(StringDecoder.decode((key = StringDecoder.primaryKey()) * 3 % key != 0
                    ? StringDecoder.decodeXor("", 61) : "", 3, 51));
        }

        // Leftover operands mean tokens that no operator joined, so the expression is rejected
        // even though a result was popped.
        if (!operands.empty()) {
            // if there is something left, then syntax is incorrect
            result = "";
            throw new EvalException(StringDecoder.decode((key = StringDecoder.primaryKey()) * 5 % key == 0 ? ""
                    : StringDecoder.decodeXor("", 101), 2, 35));
        }
        return result;
    }

    /**
     * Provides each of given symbols with its own precedence level
     *
     * @param ch operator symbol
     */
    public static int precedence(char ch) {
        // Higher numbers bind tighter; anything unlisted gets -1, ranking below every operator.
        return switch (ch) {
            case '+', '-' -> 0;
            case '*', '/', '%' -> 1;
            case '^' -> 2;
            default -> -1;
        };

    }

    /**
     * Applies the top operator to one or two operands at the top of operands' stack
     *
     * @param operands  operands stack
     * @param operators operator stack
     * @throws EmptyStackException syntax error
     */
    public static void applyOperator(Stack<String> operands, Stack<String> operators) {
        try {
            // An operator in the two-operand set pops two fragments; any other entry is treated as
            // unary and pops one.
            String operator = operators.pop();
            int key = StringDecoder.secondaryKey();
            if (StringDecoder.decodeAlternate(71, 4,
                    key * 2 % key != 0 ? StringDecoder.decodeOffset(67, "") : "").indexOf(operator) != -1) {

                // operator in statement with two operands
                String op2 = operands.pop();
                String op1 = operands.pop();
                operands.push(new String(op1 + " " + op2 + " " + operator));
                return;
            }

            // operator in statement with only one operand
            String temp = operands.pop();
            operands.push(new String(temp + " " + operator));
        } catch (EmptyStackException e) {
            // Rethrown unchanged so evaluate's handler turns it into EvalException.
            throw e;
        }
    }

    /**
     * Checks if the symbol is a digit
     *
     * @param what what to check
     * @return true if it is a digit, false if not
     */
    public static boolean isDigit(String what) {
        // True when the one-character string lies, in String.compareTo order, between two bounds
        // inclusive.
        return what.compareTo("") >= 0 && what.compareTo("") <= 0;
    }

    /**
     * Exception used if expression evaluation fails
     */
    public final class EvalException extends ArithmeticException {
        /**
         * Class constructor
         *
         * @param msg exception message
         */
        public EvalException(String msg) {
            super(msg);
        }
    }

    // applies stacked operators of at least equal precedence, then pushes the operator
    public final void pushOperator(Stack<String> operands, Stack<String> operators, String operator) {
        int key;
        // Reduces from the top down and stops at a stop entry such as a bracket, at any
        // multi-character entry such as a function name, or at a lower-precedence operator.
        while (!operators.empty() && StringDecoder.decode((key = StringDecoder.primaryKey()) * 3 % key != 0
                ? StringDecoder.decodeMasked(17, 61, "") : "", 5, 42).indexOf(operators.peek()) == -1) {
            if (operators.peek().length() == 1) {
                int oldOperatorPrecedence = precedence(operators.peek().charAt(0));
                int newOperatorPrecedence = precedence(operator.charAt(0));
                // Using >= reduces equal precedence first, so "8-3-2" yields "8 3 - 2 -"; for
                // example, pushing "+" over "*" (1 >= 0) applies "*" first.
                if (oldOperatorPrecedence >= newOperatorPrecedence) {
                    applyOperator(operands, operators);
                } else
                    break;
            } else break;
        }
        // The new operator is pushed only after the reductions, so on the stack it sits above the
        // lower-precedence operators it did not reduce.
        operators.push(operator);
    }
}
