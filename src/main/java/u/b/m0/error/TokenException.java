package u.b.m0.error;

/**
 * <p>
 * TokenException类。 标记异常， 占位符或表达式中的标记无法解析。 服务异常的子类。
 * <p>
 * 
 */
public class TokenException extends ServiceException {

	/**
	 * 创建标记异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 */
	public TokenException(int errorCode, String errorMessage, String detailMessage) {
		super(errorCode, errorMessage, detailMessage);
	}
}
