/*
 * Evaluates a text expression to a boolean by parsing and computing in one pass. evaluateCondition
 * loads the text into chars and length, and nextToken scans one token at a time into the shared
 * token, tokenType and pos fields. A chain of parse methods, from parseOr down to parseValue, each
 * calls the next tighter level for its operands and folds the results through Value.evaluate with
 * the operator text. Every parse method expects the current token to be loaded already, and calls
 * nextToken to consume it before descending.
 */
package expr.eval;

import java.util.Arrays;

import u.b.e0.error.EvalException;
import u.b.e0.eval.AbstractEvaluator;
import u.b.e0.eval.BooleanValue;
import u.b.e0.eval.DoubleValue;
import u.b.e0.eval.StringValue;
import u.b.e0.eval.Value;
import app.logging2.LogDispatcher;
import lombok.SneakyThrows;
import app.sdk.log.LogTag;

import unnamed.StringDecoder;

/**
 * 表达式解析与计算
 */
@SuppressWarnings("UnusedDeclaration")
public class ExpressionParser {

    /**
     * Static, so shared by every parser. parseValue removes both texts from number tokens before
     * Double.parseDouble; for example, with groupSeparator set to "," the token "1,200" becomes
     * "1200".
     */
    public static String currencySymbol = "";
    public static String groupSeparator = "";
    /**
     * Set only by evaluateCondition; chars is the input and length is its size, and isAtEnd
     * compares pos with length.
     */
    public char[] chars;
    public int length;
    public int pos = 0;
    public String token;
    public int tokenType;

    /**
     * 计算表达式 <br/>
     *    字符串使用单引号包含
     *
     * @param expression 表达式
     * @return 结果为非零数字、true 或非空字符串时返回 true, 空表达式或计算错误返回 false
     */
    public static boolean evaluateCondition(String expression) {
        // Any exception is caught, including EvalException from parsePrimary or parseValue,
        // NumberFormatException from parseValue and runtime exceptions from nextToken or a null
        // expression; each is logged and the method returns false.
        try {
            ExpressionParser parser = new ExpressionParser();
            parser.chars = expression.toCharArray();
            parser.length = parser.chars.length;
            // The first token must be loaded before parseOr, since each parse level reads the
            // current token first.
            parser.nextToken();

            Value value = null;
            if (parser.token != null) {
                value = parser.parseOr();
            }
            if (value != null) {
                // 值类型：1 数字，2 布尔，3 字符串
                switch (value.type()) {
                    case 1:
                        // For example, "0" becomes 0.0 and gives false, while "2" gives true.
                        return (Double) value.getValue() != 0;
                    case 2:
                        return (Boolean) value.getValue();
                    case 3:
                        String str = (String) value.getValue();
                        return str != null && str.length() > 0;
                }
            }

        }  catch (Exception e) {
            LogDispatcher.instance.d(e, LogTag.DEFAULT);
        }

        // 空白 false
        return false;
    }

    /**
     * 解析最外层二元运算（左结合，可连续）
     */
    public final Value parseOr() {
        // Left associative: for a op b op c the loop computes (a op b) first, then applies op c to
        // that result; operands come from parseAnd, so that level binds tighter.
        Value result = parseAnd();
        int seed;
        while (token.equals(StringDecoder.decodeShifted(123, 1, (seed = StringDecoder.seedForDecodeShifted()) * 3 % seed == 0 ? "" : StringDecoder.decodeIndexed(94, "")))
                || token.equals(StringDecoder.decodeShifted(24, 2, (seed = StringDecoder.seedForDecodeShifted()) * 2 % seed == 0 ? "" : StringDecoder.decodeShifted(66, 104, "")))) {
            // The operator is saved before nextToken overwrites token.
            String operation = token;
            nextToken();
            result = result.evaluate(parseAnd(), operation);
        }
        return result;
    }

    /**
     * 解析二元运算（最多一次）
     */
    public final Value parseAnd() {
        Value result = parseComparison();
        int seed;
        // An if rather than a loop, so at most one operator of this level is applied; a second one
        // ends this call and is left for the caller, and evaluateCondition does not check that the
        // whole input was read.
        if (token.equals(StringDecoder.decodeOffset(117, 1, (seed = StringDecoder.seedForDecodeOffset()) * 4 % seed == 0 ? "" : StringDecoder.decodeMasked("", 52, 48)))
                || token.equals(StringDecoder.decodeOffset(50, 3, (seed = StringDecoder.seedForDecodeOffset()) * 4 % seed == 0 ? "" : StringDecoder.decodeShifted(61, 53, "")))
                || token.equals(StringDecoder.decodeOffset(49, 2, (seed = StringDecoder.seedForDecodeOffset()) * 4 % seed != 0 ? StringDecoder.decodeMixed(124, 81, "") : ""))) {
            String operation = token;
            nextToken();
            result = result.evaluate(parseComparison(), operation);
        }
        return result;
    }

    /**
     * 解析二元运算（最多一次）
     */
    public final Value parseComparison() {
        Value result = parseAdditive();
        int seed;

        // Also applies at most one operator, with both operands taken from parseAdditive.
        if (token.equals("")
                || token.equals(StringDecoder.decodeTail((seed = StringDecoder.seedForDecodeTail()) * 5 % seed == 0 ? "" : StringDecoder.decodeIndexed(123, ""), 5, 41))
                || token.equals("")
                || token.equals(StringDecoder.decodeTail((seed = StringDecoder.seedForDecodeTail()) * 5 % seed == 0 ? "" : StringDecoder.decodeMasked("", 98, 9), 3, 26))) {

            String operation = token;
            nextToken();
            result = result.evaluate(parseAdditive(), operation);
        }

        return result;
    }

    /**
     * 解析二元运算（左结合，可连续）
     */
    public final Value parseAdditive() {
        Value result = parseMultiplicative();

        // Loops like parseOr, so these operators are left associative over parseMultiplicative
        // operands.
        while (token.equals("") || token.equals("")) {
            String operation = token;
            nextToken();
            result = result.evaluate(parseMultiplicative(), operation);
        }
        return result;
    }

    /**
     * 解析二元运算（左结合，可连续）
     */
    public final Value parseMultiplicative() {
        Value result = parseUnary();
        // Three operator texts share this level, left associative over parseUnary operands.
        while (token.equals("") || token.equals("") || token.equals("")) {
            String operation = token;
            nextToken();
            result = result.evaluate(parseUnary(), operation);
        }

        return result;
    }

    /**
     * 解析右结合的二元运算
     */
    public final Value parseUnary() {
        String operation = "";
        // The right operand comes from a recursive parseUnary call, which makes this operator
        // right associative: a op b op c is computed as a op (b op c).
        Value result = parsePower();
        if (token.equals("")) {
            operation = token;
            nextToken();
            result = result.evaluate(parseUnary(), operation);
        }

        return result;
    }

    /**
     * 解析前置运算符
     */
    public final Value parsePower() {
        String operation = "";
        // A prefix is taken only from an OPERATOR token. Only the two texts checked below are
        // applied, as a one-operand evaluate with a null right side; the third is consumed and has
        // no effect on the result.
        if (tokenType == tt.OPERATOR
                && (token.equals("") || token.equals("") || token.equals(""))) {

            operation = token;
            nextToken();
        }

        Value result = parsePrimary();
        if (operation.equals("") || operation.equals("")) {
            result = result.evaluate(null, operation);
        }

        return result;
    }

    /**
     * 解析子表达式或常量
     */
    @SneakyThrows
    public final Value parsePrimary() {
        Value result;
        int seed;

        // A sub-expression restarts at parseOr, so any operator may appear inside it, and it must
        // end with the closing token; otherwise an EvalException reports the token found and its
        // tokenType.
        if (token.equals("")) {
            nextToken();
            result = parseOr();

            if (!token.equals("")) {
                throw new EvalException(StringDecoder.decodeOffset(102, 5, (seed = StringDecoder.seedForDecodeOffset()) * 2 % seed == 0 ? "" : StringDecoder.decodeRange("", 16, 2))
                        + token
                        + StringDecoder.decodeOffset(81, 2, (seed = StringDecoder.seedForDecodeOffset()) * 3 % seed != 0 ? StringDecoder.decodeIndexed(46, "") : "")
                        + tokenType);
            }
            // Consumes the closing token so the caller sees the token after it.
            nextToken();
        } else {
            result = parseValue();
        }

        return result;
    }

    /**
     * 解析基础数据类型 数字、字符串和布尔值
     */
    @SneakyThrows
    public final Value parseValue() {
        AbstractEvaluator result;
        int seed;

        switch (tokenType) {
            // A number token can hold any characters up to a delimiter, so text such as "1.5x"
            // reaches Double.parseDouble and fails there.
            case tt.NUMBER:
                String numStr = token;
                if (numStr != null && !numStr.equals("")) {
                    numStr = numStr.replace(groupSeparator, "").replace(currencySymbol, "");
                }
                result = new DoubleValue(Double.parseDouble(numStr));
                break;

            case tt.STRING:
                result = new StringValue(token);
                break;

            case tt.BOOLEAN:
                // Boolean.parseBoolean returns true only for "true" in any letter case; a word
                // such as "True" gives true, while "test" or "Tru" gives false.
                result = new BooleanValue(Boolean.parseBoolean(token));
                break;

            // Reached on NONE (end of input or an unrecognised character) and on an OPERATOR token
            // where an operand was expected.
            default:
                throw new EvalException(StringDecoder.decode(1, (seed = StringDecoder.seedForDecode()) * 5 % seed == 0 ? "" : StringDecoder.decodeRange("", 46, 53))
                        + token
                        + StringDecoder.decode(2, (seed = StringDecoder.seedForDecode()) * 3 % seed != 0 ? StringDecoder.decode(89, "") : "")
                        + tokenType);
        }
        // Consumes the literal so that the operator levels see the token after it.
        nextToken();

        return result;
    }

    /**
     * 读取下一个 token
     */
    public final void nextToken() {
        // The reset means that at the end of input token is "" and tokenType is NONE, which the
        // parse levels then read as no operator.
        token = "";
        tokenType = tt.NONE;

        // 忽略空格
        while (!isAtEnd() && chars[pos] == ' ') {
            pos++;
        }

        if (isAtEnd()) {
            return;
        }

        boolean criterion = !isAtEnd() && (chars[pos] == '!' || chars[pos] == '-' || chars[pos] == '/'
                || chars[pos] == '^' || chars[pos] == '|' || chars[pos] == '%' || chars[pos] == '&'
                || chars[pos] == '(' || chars[pos] == ')' || chars[pos] == '*' || chars[pos] == '+'
                || chars[pos] == '<' || chars[pos] == '=' || chars[pos] == '>');

        if (criterion) {
            tokenType = tt.OPERATOR;
            // 组合运算符最多两个字符
            do {
                token += String.valueOf(chars[pos++]);
                if (isAtEnd() || token.length() >= 2) {
                    return;
                }
            } while (pos != 0
                    && (chars[pos - 1] == '!' || chars[pos - 1] == '&' || chars[pos - 1] == '|'
                    || chars[pos - 1] == '<' || chars[pos - 1] == '=' || chars[pos - 1] == '>')
                    && (chars[pos] == '&' || chars[pos] == '=' || chars[pos] == '|'));
        } else if (chars[pos] == '\'') {  // 读取字符串
            // Reads up to the next quote with no escape handling; the quotes are not kept, so ''
            // yields an empty STRING token. If no closing quote follows, chars[pos] goes past the
            // array and the exception reaches evaluateCondition.
            do {
                pos++;
                if (chars[pos] != '\'') {
                    token += String.valueOf(chars[pos]);
                }
            } while (chars[pos] != '\'');

            tokenType = tt.STRING;
            // Steps past the closing quote.
            pos++;

        } else if (chars[pos] == 'F' || chars[pos] == 'T' || chars[pos] == 'f' || chars[pos] == 't') { // 读取布尔值

            // Any word starting with F, T, f or t is read up to the next delimiter and typed
            // BOOLEAN.
            while (!isDelimiter()) {
                token += String.valueOf(chars[pos++]);
            }
            tokenType = tt.BOOLEAN;
        } else if (Character.isDigit(chars[pos])) {  // 读取数字
            while (!isDelimiter()) {
                token += String.valueOf(chars[pos++]);
            }
            tokenType = tt.NUMBER;
        }
    }

    /**
     * 是否分隔符（结束符）
     */
    public final boolean isDelimiter() {
        // The end of input counts as a delimiter, so the reading loops in nextToken stop at
        // length.
        if (isAtEnd()) {
            return true;
        }

        char c = chars[pos];
        // Covers every operator character that nextToken recognises, plus whitespace and '\0', so
        // an operator ends a literal with no space before it; a quote is not included.
        return c == '\0' || c == '\r' || c == '-' || c == '/' || c == '^' || c == '|'
                || c == '\t' || c == '\n' || c == ' ' || c == '!' || c == '%' || c == '&'
                || c == '(' || c == ')' || c == '*' || c == '+'
                || c == '<' || c == '=' || c == '>';
    }

    public final boolean isAtEnd() {
        return pos >= length;
    }

    /**
     * Builds a debug text from length, the chars array, token, a label for tokenType, pos and the
     * character at pos, or a fixed text at the end of input.
     */
    @Override
    public String toString() {
        int seed;
        String reseted = isAtEnd()
                ? StringDecoder.decodeIndexed(4, (seed = StringDecoder.seedForDecodeIndexed()) * 5 % seed != 0 ? StringDecoder.decodeShifted(101, 84, "") : "")
                : "" + chars[pos];
        String type;
        switch (tokenType) {
            case tt.NUMBER:
                type = StringDecoder.decodeIndexed(5, (seed = StringDecoder.seedForDecodeIndexed()) * 2 % seed != 0 ? StringDecoder.decodeSimple("", 92) : "");
                break;
            case tt.STRING:
                type = StringDecoder.decodeIndexed(3, (seed = StringDecoder.seedForDecodeIndexed()) * 5 % seed == 0 ? "" : StringDecoder.decodeOffset(44, 107, ""));
                break;
            case tt.BOOLEAN:
                type = StringDecoder.decodeIndexed(3, (seed = StringDecoder.seedForDecodeIndexed()) * 2 % seed != 0 ? StringDecoder.decodeSimple("", 96) : "");
                break;
            // Value 4 has no tt constant and nextToken never sets it.
            case 4:
                type = StringDecoder.decodeIndexed(1, (seed = StringDecoder.seedForDecodeIndexed()) * 5 % seed != 0 ? StringDecoder.decodeSimple("", 76) : "");
                break;
            case tt.OPERATOR:
                type = StringDecoder.decodeIndexed(4, (seed = StringDecoder.seedForDecodeIndexed()) * 2 % seed == 0 ? "" : StringDecoder.decodeOffset(121, 35, ""));
                break;
            default:
                type = StringDecoder.decodeIndexed(5, (seed = StringDecoder.seedForDecodeIndexed()) * 2 % seed != 0 ? StringDecoder.decodeRange("", 19, 11) : "") + tokenType + "";
        }
        return StringDecoder.decodeIndexed(3, (seed = StringDecoder.seedForDecodeIndexed()) * 2 % seed == 0 ? "" : StringDecoder.decodeMixed(12, 27, "")) + length
                + StringDecoder.decodeIndexed(4, (seed = StringDecoder.seedForDecodeIndexed()) * 4 % seed == 0 ? "" : StringDecoder.decode(86, "")) + Arrays.toString(chars)
                + StringDecoder.decodeIndexed(3, (seed = StringDecoder.seedForDecodeIndexed()) * 3 % seed != 0 ? StringDecoder.decodeRotated("", 14) : "") + token
                + StringDecoder.decodeIndexed(5, (seed = StringDecoder.seedForDecodeIndexed()) * 2 % seed != 0 ? StringDecoder.decodeMasked("", 112, 23) : "") + type
                + StringDecoder.decodeIndexed(2, (seed = StringDecoder.seedForDecodeIndexed()) * 5 % seed != 0 ? StringDecoder.decodeRotated("", 58) : "") + pos
                + StringDecoder.decodeIndexed(5, (seed = StringDecoder.seedForDecodeIndexed()) * 2 % seed != 0 ? StringDecoder.decodeIndexed(89, "") : "") + reseted + "";
    }

    /**
     * token type
     */
    private interface tt {
        /**
         * NONE marks the end of input or a character that nextToken does not recognise.
         */
        int NONE = 0;
        int NUMBER = 1;
        int STRING = 2;
        int BOOLEAN = 3;
        int OPERATOR = 5;
    }
}
