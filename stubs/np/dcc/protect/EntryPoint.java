// Stand-in for the code protector's runtime: the methods it bound are Java now.
package np.dcc.protect;

public class EntryPoint
{
    public static void stub(int index)
    {
    }
}
