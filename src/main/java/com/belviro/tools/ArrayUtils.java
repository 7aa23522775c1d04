package com.belviro.tools;

import java.lang.reflect.Array;

/**
 * 数组工具类。
 */
public class ArrayUtils {

    /**
     * 在指定位置添加指定元素，以获得一个新数组。
     * 
     * @param array
     *            数据或{@code null}
     * @param index
     *            插入点索引
     * @param element
     *            要插入的元素
     * @return 新数据，不修改原始数据。
     * @throws IndexOutOfBoundsException
     *             如果 index 超出范围 (index < 0 || index > array.length)。
     */
	@SuppressWarnings("unchecked")
	public static <T> T[] add(T[] array, int index, T element) {
        // The new array takes its component type from the existing array, or else from the
        // element's class. When both are null, a one-slot Object array holding null is returned.
        Class clss = null;
        if (array != null) {
            clss = array.getClass().getComponentType();
        } else if (element != null) {
            clss = element.getClass();
        } else {
            return (T[]) new Object[]{null};
        }
        return (T[]) add(array, index, element, clss);
	}

	/**
	 * 在指定位置添加指定元素，以获得一个新数组。
	 * 
	 * <pre>
	 * ArrayUtils.add(null, 0, "a")         = ["a"]
	 * ArrayUtils.add([], 0, "a")          = ["a"]
	 * ArrayUtils.add(["b"], 0, "a")       = ["a", "b"]
	 * ArrayUtils.add(["b", "a"], 1, "c")  = ["b", "c", "a"]
	 * </pre>
	 * 
	 * @param array
	 *            数据或{@code null}
	 * @param index
	 *            插入点索引
	 * @param element
	 *            要插入的元素
	 * @param clss
	 *            元素的类型
	 * @return 新数据，不修改原始数据。
	 * @throws IndexOutOfBoundsException
	 *             如果 index 超出范围 (index < 0 || index > array.length)。
	 */
	private static Object add(Object array, int index, Object element, Class clss) {
		// A null array is treated as empty: only index 0 is accepted, and the result has a single
		// slot.
		if (array == null) {
			if (index != 0) {
				throw new IndexOutOfBoundsException("Index: " + index
						+ ", Length: 0");
			}
			Object joinedArray = Array.newInstance(clss, 1);
			Array.set(joinedArray, 0, element);
			return joinedArray;
		}
		int length = Array.getLength(array);
		if (index > length || index < 0) {
			throw new IndexOutOfBoundsException("Index: " + index + ", Length: "
					+ length);
		}
		// The head is copied unchanged, the element goes at index, and the tail shifts up by one.
		// Example: length 2 and index 1 give length 3, with the old element 1 moved to slot 2.
		Object result = Array.newInstance(clss, length + 1);
		System.arraycopy(array, 0, result, 0, index);
		Array.set(result, index, element);
		// When index equals length the element is appended and there is no tail to copy.
		if (index < length) {
			System.arraycopy(array, index, result, index + 1, length - index);
		}
		return result;
	}

}
