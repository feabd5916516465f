package u.b.m0.error;

/**
 * <p>
 * AuthException类。 授权异常。 服务异常的子类。
 * <p>
 * 
 */
public class AuthException extends ServiceException {

	/**
	 * 创建授权异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 */
	public AuthException(int errorCode, String errorMessage, String detailMessage) {
		super(errorCode, errorMessage, detailMessage);
	}
}
