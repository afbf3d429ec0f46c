/*
 * Static helpers for reflective instantiation through public no-argument constructors, and for
 * fixed-width text of numbers and strings. Each formatter ends in SetStringSize or a substring, so
 * its result is exactly size characters long.
 */
package GA.Util;

import java.lang.reflect.Constructor;

public class Utils
{
    /**
     * Loads the class through the current thread's context class loader. Any failure, such as a
     * missing class or no public no-argument constructor, is printed and yields null.
     */
    public static Object makeObject(String className) {
        try {
            Class[] classParam = null;
            Object[] objectParam = null;
            Thread t = Thread.currentThread();
            ClassLoader cloader = t.getContextClassLoader();
            Class cl = cloader.loadClass(className);        
            Constructor co = cl.getConstructor(classParam);
            return co.newInstance(objectParam);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a new instance of the template's runtime class through its constructor, without
     * taking over the template's field values here.
     */
    public static Object makeObject(Object template) {
        try {
            Class[] classParam = null;
            Object[] objectParam = null;
            Class cl = template.getClass();
            Constructor co = cl.getConstructor(classParam);
            return co.newInstance(objectParam);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String makeClassName(String packageName, String fileName) {
        int lastPoint;
        StringBuffer str = new StringBuffer(packageName);
        str.append(".");
        // Keeps fileName up to its last dot: ("GA.Problem", "Foo.java") gives "GA.Problem.Foo".
        // With no dot, lastPoint is -1 and the result ends in the bare dot.
        lastPoint = fileName.lastIndexOf('.');
        for (int index = 0; index < lastPoint; index++)
            str.append(fileName.charAt(index));
        return str.toString();
    }

    public static String IntegerToString(int value, int size) {
        String str;

        str = Integer.toString(value);
        return SetStringSize(str, size);
    }
    
    
    public static String DoubleToString(double value, int size) {
        StringBuffer str = new StringBuffer();
        int dec;
        double frac;
        long valorFrac;
        long maximo;
        int i, numdec;
        int fracDigits;
        
        dec = (int) value;
        frac = Math.abs(value - dec);
        maximo = 1;
        // str is still empty here, so numdec equals size and frac is scaled by 10^size. The
        // integer part and the point later push the text past size, and the final SetStringSize
        // cut trims it.
        numdec = size - str.length();
        for (i = 0; i < numdec; i++) {
            frac *= 10.0;
            maximo *= 10;
        }
        valorFrac = (long) frac;
        if (frac - valorFrac >= 0.5)
            valorFrac++;
        // Rounding up to maximo carries into the integer part: 1.999 with size 2 scales to 99.9,
        // which rounds to 100, so dec becomes 2 and the fraction 0.
        if (valorFrac == maximo) {
            valorFrac = 0;
            dec += (value < 0) ? -1 : 1;
        }
        // digit count before trailing zeros are dropped, to restore leading zeros
        fracDigits = Long.toString(valorFrac).length();
        while ((valorFrac % 10 == 0) && (valorFrac > 0)) {
            valorFrac /= 10;
        }
        // The int cast drops the sign of values between -1 and 0, so it is added back by hand.
        if ((dec == 0) && (value < 0))
            str.append("-");
        str.append(dec);
        str.append(".");
        if (valorFrac > 0) {
            // Restores leading zeros: 2.05 with size 4 scales to 500, so fracDigits is 3, the
            // value is stripped to 5, and one zero is added to give "2.05".
            for (i = fracDigits; i < numdec; i++)
                str.append("0");
        }
        str.append(valorFrac);
        while (str.length() < size)
            str.append(" ");
        return SetStringSize(str.toString(), size);
    }

    public static String SetStringSize(String str, int size) {
        StringBuffer tmp = new StringBuffer();
        int index = 0;
        
        while ((tmp.length() < size) && (tmp.length() < str.length()))
            tmp.append(str.charAt(index++));
        while (tmp.length() < size)
            tmp.append(" ");
        return tmp.toString();
    }
    
    public static String getClassName(Object o) {
        // Class.toString returns "class " plus the name, and that six-character prefix is cut off.
        String cl = o.getClass().toString();
        return cl.substring(6).trim();
    }
    
    public static String ToString(double value, int size) 
    {
        StringBuffer str = new StringBuffer();

        // Only positive values get a "+"; the padding and the cut then make the result exactly
        // size characters.
        if (value > 0)
            str.append("+");
        
        str.append(value);

        while (str.length() < size)
            str.append(" ");
        
        return str.substring(0, size);
    }
}
