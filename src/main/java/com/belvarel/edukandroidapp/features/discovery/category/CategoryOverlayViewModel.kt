package com.belvarel.edukandroidapp.features.discovery.category

/**
 * Contrato para view models que fornecem dados para [CategoryOverlayView]
 */
interface CategoryOverlayViewModel {
    /**
     * Se o overlay está habilitado
     */
    val isOverlayEnabled: Boolean

    /**
     * Se o overlay está configurado a ser exibido
     */
    val isOverlayFocusable: Boolean

    /**
     * Se o overlay está sendo exibido
     */
    val isOverlayVisible: Boolean

    /**
     * Marca o overlay como escondido
     */
    fun markOverlayHidden()

    /**
     * Retorna se esta view está marcada para exibir overlay
     */
    fun hasOverlayStep(): Boolean

    /**
     * Retorna o passo do overlay a ser mostrado
     */
    val overlayStep: Int?

    /**
     * Indica que o overlay deve iniciar
     */
    fun startOverlay()

    /**
     * Indica que o overlay já foi exibido
     */
    fun onOverlayShown()

    /**
     * Indica que o overlay terminou de ser exibido
     */
    fun finishOverlay()

    /**
     * Define o passo do overlay
     */
    fun setOverlayStep(aByte: Int)

    /**
     * Retorna o overlay para seu estado inicial
     */
    fun resetOverlay()
}
