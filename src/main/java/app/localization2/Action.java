/*
 * Generic callback that takes one value of type T and returns nothing.
 */
package app.localization2;

public interface Action<T>{

        void execute(T t);

}
