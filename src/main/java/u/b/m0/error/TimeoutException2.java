package u.b.m0.error;

/**
 * <p>
 * TimeoutException2类。 超时异常， 请求超时。 请求异常的子类。
 * <p>
 * 
 */
public class TimeoutException2 extends RequestException {
	/**
	 * 创建超时异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 */
	public TimeoutException2(int errorCode, String errorMessage, String detailMessage) {
		super(errorCode, errorMessage, detailMessage);
	}
}
