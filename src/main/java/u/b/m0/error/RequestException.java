package u.b.m0.error;

/**
 * <p>
 * RequestException类。 请求异常。 服务异常的子类。
 * <p>
 * 
 */
public class RequestException extends ServiceException {
	/**
	 * 创建请求异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 */
	public RequestException(int errorCode, String errorMessage, String detailMessage) {
		super(errorCode, errorMessage, detailMessage);
	}

	/**
	 * 创建请求异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 * @param e
	 *            异常
	 */
	public RequestException(int errorCode, String errorMessage, String detailMessage, Exception e) {
		super(errorCode, errorMessage, detailMessage, e);
	}
}
